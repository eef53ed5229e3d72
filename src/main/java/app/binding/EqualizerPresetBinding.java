/*
 * Binds an equalizer preset row, made of a root layout, a button, a text view and an included item
 * layout, to one EqualizerController kept by the base class. LiveData and included-binding changes
 * reach onFieldChange, which turns each into a bit in mDirtyFlags. invalidateAll sets 0x10, which
 * every mask in executeBindings contains, so the first pass binds everything. executeBindings
 * snapshots and clears the bits, reads only the values whose masks match, writes them to the
 * views, and then runs the included binding's pending work. Taps on the root layout and on the
 * button both come back through onClick, which opens the equalizer editor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.dashboard.EqualizerController;
import androidx.databinding.ViewDataBinding;
import app.equalizer.EqualizerViewModel;
import app.equalizer.PresetUpdater;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

public final class EqualizerPresetBinding extends TextExtBindingBase implements ClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table places one included layout in binding slot 4 of the 7-slot array, and
        // the constructor casts that slot to ItemBindingBase.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"eq_preset"}, new int[]{4}, new int[]{2131492931});
        // Views found by id go to slots 5 and 6, which the constructor reads as the separator and
        // the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296778, 5);
        sViewsWithIds.put(2131296780, 6);
    }

    /**
     * Pending-change bits are 0x1 for the visibility LiveData, 0x2 for the included binding, 0x4
     * for the presets LiveData and 0x10 for a full rebind; after construction they are changed
     * only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;
    /**
     * These report back to onClick with source id 2 for the button and 1 for the root layout, as
     * wired in executeBindings.
     */
    public final EnumClickListener mCallback2;
    public final EnumClickListener mCallback1;

    public EqualizerPresetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed in by binding index.
    private EqualizerPresetBinding(View view, Object[] bindings) {
        super(null, view,
              (AppCompatImageButton) bindings[3],
              (ItemBindingBase) bindings[4],
              (TextViewExt) bindings[2],
              (ConstraintLayout) bindings[1]);

        // Every bit starts set; the invalidateAll call at the end of the constructor replaces this
        // with 0x10.
        mDirtyFlags = -1L;
        ImageView separator = (ImageView) bindings[5];
        TextViewExt titleTextView = (TextViewExt) bindings[6];

        button.setTag(null);

        // Registering the included binding lets its changes come back through onFieldChange as
        // local field 1, which sets bit 0x2.
        if (super.innerBinding != null) {
            setContainedBinding(super.innerBinding);
        }

        this.mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);

        this.textView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(view);
        mCallback2 = new EnumClickListener(this, 2);
        mCallback1 = new EnumClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        // The included layout is invalidated as well, so a full rebind reaches it.
        super.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own bits are
        // clear.
        if (super.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids 0 and 2 are the registration slots that executeBindings uses for the visibility and
        // presets LiveData, and 1 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeClickHandlerDeviceEqualizerVisibleLiveData((androidx.lifecycle.A_2) object, fieldId);
            case 1:
                return onChangeInnerBinding((ItemBindingBase) object, fieldId);
            default:
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeClickHandlerEqualizerSectionPresets((androidx.lifecycle.A_2) object, fieldId);
        }
    }

    private boolean onChangeClickHandlerDeviceEqualizerVisibleLiveData(androidx.lifecycle.A_2 LiveDataBoolean, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInnerBinding(ItemBindingBase mItemBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeClickHandlerEqualizerSectionPresets(androidx.lifecycle.A_2 LiveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clickHandlerEqualizerSectionPresets = null;
        EqualizerController clickHandler = this.clickHandler;
        app.equalizer.EqualizerController equalizerSection = null;
        boolean clickHandlerDeviceEqualizerVisibleLiveData = false;
        float clickHandlerDeviceEqualizerVisibleLiveDataAlpha = 0f;
        // The masks are 0x19 for the alpha, 0x1c for the presets text and 0x18 for the included
        // item, and each contains 0x10, so a full rebind refreshes everything. Example: a
        // visibility change alone sets 0x1, which matches 0x1d and 0x19 but not 0x1c or 0x18, so
        // only the alpha is recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                EqualizerViewModel deviceEqualizer = clickHandler != null ? clickHandler.viewModel : null;
                androidx.lifecycle.D_2 clickHandlerDeviceEqualizerVisibleLiveData_get = deviceEqualizer != null ? deviceEqualizer.visibleLiveData : null;
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model exposes, or drops it when there is none.
                updateLiveDataRegistration(0, clickHandlerDeviceEqualizerVisibleLiveData_get);
                Boolean clickHandlerDeviceEqualizerVisibleLiveData_v = clickHandlerDeviceEqualizerVisibleLiveData_get != null ? (Boolean) clickHandlerDeviceEqualizerVisibleLiveData_get.d() : null;
                // safeUnbox turns a null value into false, so a row with no handler, no view model
                // or no value is dimmed.
                clickHandlerDeviceEqualizerVisibleLiveData = ViewDataBinding.safeUnbox(clickHandlerDeviceEqualizerVisibleLiveData_v);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (clickHandlerDeviceEqualizerVisibleLiveData) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: true gives alpha 1f, while false or null gives 0.2f.
                clickHandlerDeviceEqualizerVisibleLiveDataAlpha = clickHandlerDeviceEqualizerVisibleLiveData ? 1f : 0.2f;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                PresetUpdater equalizerSection_get = clickHandler != null ? clickHandler.presetUpdater : null;
                androidx.lifecycle.D_2 clickHandlerEqualizerSectionPresets_get = equalizerSection_get != null ? equalizerSection_get.presets : null;
                updateLiveDataRegistration(2, clickHandlerEqualizerSectionPresets_get);
                clickHandlerEqualizerSectionPresets = clickHandlerEqualizerSectionPresets_get != null ? (String) clickHandlerEqualizerSectionPresets_get.d() : null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                equalizerSection = clickHandler != null ? clickHandler.equalizerController : null;
            }
        }
        // Listeners are attached only during a full rebind because both callbacks are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included item receives the handler's equalizerController, or null when no
            // handler is set.
            this.innerBinding.setItem(equalizerSection);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha exists from API 11, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mRoot.setAlpha(clickHandlerDeviceEqualizerVisibleLiveDataAlpha);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.support.v4.media.session.a_2.Z(this.textView, clickHandlerEqualizerSectionPresets);
        }
        // This runs in every pass. A change reported only by the included binding (0x2) matches
        // none of the masks above, so such a pass does nothing but this.
        this.innerBinding.executePendingBindings();
    }

    @Override
    public final void onClick(int sourceId) {
        // Both sources open the same editor; a null handler turns the tap into a no-op, and any
        // other id does nothing.
        switch (sourceId) {
            case 1:
                EqualizerController clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.openEqualizerEditor();
                }
                break;
            case 2:
                EqualizerController clickHandler_ = this.clickHandler;
                if (clickHandler_ != null) {
                    clickHandler_.openEqualizerEditor();
                }
                break;
        }
    }
}
