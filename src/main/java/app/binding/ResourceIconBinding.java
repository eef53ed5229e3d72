/*
 * Binds the image resource id held in an IconViewModel's resourceId LiveData to a single
 * ImageView. Pending work is kept in dirtyFlags: bit 1 comes from onFieldChange when that LiveData
 * fires, bit 2 from setViewModel, and bit 4 from invalidateAll. executeBindings takes and clears
 * the bits under the lock, and if any of them is set it re-registers the LiveData and reapplies
 * the image. The constructor finishes with invalidateAll, so the first pass applies the image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import app.livedata.MutableLiveData;

import b0.ViewDataBinding;
import presenter.IconViewModel;

public final class ResourceIconBinding extends ViewDataBinding {

    /**
     * Pending-work bits, guarded by synchronized(this); executeBindings is the only method that
     * clears them.
     */
    public long dirtyFlags = -1L;
    public IconViewModel viewModel;
    public final ImageView iconView;

    public ResourceIconBinding(View root) {
        // The binding array has two slots: index 0 holds the LinearLayout and index 1 the
        // ImageView.
        this(root, mapBindings(root, 2, null, null));
    }

    private ResourceIconBinding(View root, Object[] bindings) {
        super(null, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean dirtyFlagChanged;
        // Slot 0 is the only observed slot; changes reported for other slots, or for a fieldId
        // other than 0, return false without touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconViewModel viewModel = this.viewModel;
        int resourceId = 0;
        // Any of bits 1, 2 or 4 triggers a full reread; for example, a LiveData change gives
        // dirtyFlags 1, and 1 & 7 = 1.
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0) {
            MutableLiveData<?> resourceIdLive;
            if (viewModel != null) {
                resourceIdLive = (MutableLiveData<?>) viewModel.resourceId;
            } else {
                resourceIdLive = null;
            }
            // Re-registered on each pass, so slot 0 tracks the LiveData of the view model
            // currently set, or null when there is none.
            updateLiveDataRegistration(0, resourceIdLive);
            resourceId = safeUnbox(resourceIdLive != null ? (Integer) resourceIdLive.getValue() : null);
        }
        if (changedFlags != 0) {
            this.iconView.setImageResource(resourceId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4 instead of OR-ing; mask 7 still picks it up.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /** setViewModel under the name the dashboard binding calls it by. */
    public final void setDeviceModel(IconViewModel viewModel) {
        setViewModel(viewModel);
    }

    public final void setViewModel(IconViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR happens under the same lock executeBindings uses, so the bit is not lost in a
            // concurrent read-and-clear.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set only through setViewModel or
        // setDeviceModel.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
