/*
 * Binds the device option screen's two guide buttons. Each button's visibility follows its own
 * observed holder on the view model, and each click posts the matching GuideType into the view
 * model's titleText. Bits 1 and 2 come from onFieldChange for the secondVisibility and
 * firstVisibility holders, bit 4 from setViewModel and bit 8 from invalidateAll. Each button is
 * updated only when its own bit, the view model bit or a full invalidate is dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.devices2.GuideType;
import databinding.ViewDataBinding;

public final class SelectDeviceOptionBindingImpl extends ViewDataBinding implements ClickHandler {
    public static final int DEFAULT_VALUE;
    public final Button fittingGuideButton;
    public long dirtyFlags;
    public final EnumClickListener mCallback40;
    public final EnumClickListener mCallback41;
    public final Button userGuideButton;
    public SelectDeviceOptionViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int fittingGuideVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectDeviceOptionViewModel selectDeviceOptionViewModel = this.viewModel;
        int userGuideVisibility = 0;
        // Mask 15 is every bit; mask 13 leaves out bit 2 and mask 14 leaves out bit 1, so a change
        // in one holder does not re-read the other. Example: flags of 2 after a firstVisibility
        // change give 2 & 13 = 0 and 2 & 14 = 2, so only the user guide button is updated.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                D_2 secondVisibility = selectDeviceOptionViewModel != null ? selectDeviceOptionViewModel.secondVisibility : null;
                // secondVisibility is local field 0 and firstVisibility local field 1, matching
                // the branches in onFieldChange.
                updateLiveDataRegistration(0, secondVisibility);
                fittingGuideVisibility = ViewDataBinding.safeUnbox(secondVisibility != null ? (Integer) secondVisibility.d() : null);
            } else {
                fittingGuideVisibility = 0;
            }
            if ((flags & 14) != 0) {
                D_2 firstVisibility = selectDeviceOptionViewModel != null ? selectDeviceOptionViewModel.firstVisibility : null;
                updateLiveDataRegistration(1, firstVisibility);
                userGuideVisibility = ViewDataBinding.safeUnbox(firstVisibility != null ? (Integer) firstVisibility.d() : null);
            }
        } else {
            fittingGuideVisibility = 0;
        }
        // The listeners are fixed and are wired only on a full invalidate.
        if ((flags & 8) != 0) {
            this.userGuideButton.setOnClickListener(this.mCallback41);
            this.fittingGuideButton.setOnClickListener(this.mCallback40);
        }
        if ((flags & 14) != 0) {
            this.userGuideButton.setVisibility(userGuideVisibility);
        }
        if ((flags & 13) != 0) {
            this.fittingGuideButton.setVisibility(fittingGuideVisibility);
        }
    }

    /** Sets the view model (dirty bit 4) and rebinds. */
    public final void setViewModel(SelectDeviceOptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleCallback(int sourceId) {
        // Source 1 comes from mCallback41 on the user guide button and source 2 from mCallback40
        // on the fitting guide button; with no view model the click does nothing.
        if (sourceId == 1) {
            SelectDeviceOptionViewModel selectDeviceOptionViewModel = this.viewModel;
            if (selectDeviceOptionViewModel != null) {
                selectDeviceOptionViewModel.titleText.k(GuideType.UserGuide);
            }
        } else if (sourceId == 2) {
            SelectDeviceOptionViewModel selectDeviceOptionViewModel2 = this.viewModel;
            if (selectDeviceOptionViewModel2 != null) {
                selectDeviceOptionViewModel2.titleText.k(GuideType.FittingGuide);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 1 marks bit 2 and local field 0 marks bit 1; other fields and nonzero field
        // ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            A_2 firstVisibility = (A_2) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        A_2 secondVisibility = (A_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public SelectDeviceOptionBindingImpl(View view) {
        // The view array has three slots and no id map: 0 is the root layout, 1 the user guide
        // button and 2 the fitting guide button.
        this(view, ViewDataBinding.a0(view, 3, null, null));
    }

    private SelectDeviceOptionBindingImpl(View view, Object[] objArr) {
        // Two observed field slots, one for each visibility holder.
        super(null, view, 2);
        // All bits start dirty until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        Button button = (Button) objArr[1];
        this.userGuideButton = button;
        button.setTag(null);
        Button button2 = (Button) objArr[2];
        this.fittingGuideButton = button2;
        button2.setTag(null);
        setRootTag(view);
        this.mCallback41 = new EnumClickListener(this, 1);
        this.mCallback40 = new EnumClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the view model can only arrive through setViewModel.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
