/*
 * Binds the sound mode switch to a SoundModeViewModel. The switch's checked state follows the
 * observed checkedState holder, and a reused CheckedChangeListener pointed at the view model
 * reports user toggles back. checkedState changes set bit 1 through onFieldChange, setViewModel
 * sets bit 2 and invalidateAll sets bit 4. The listener is reattached only on bits 2 or 4.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.dashboard.SoundModeViewModel;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class SwitchBindingImpl extends ViewDataBinding {
    public long dirtyFlags;
    public CheckedChangeListener mViewModelSetCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    public final SwitchCompat modeSwitch;
    /** modeSwitch under the name the binder mapper clears its tag by. */
    public final SwitchCompat switchView;
    public SoundModeViewModel viewModel;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SoundModeViewModel soundModeViewModel = this.viewModel;
        long checkedFlags = 7 & flags;
        boolean checked = false;
        CheckedChangeListener checkedChangeListener = null;
        if (checkedFlags != 0) {
            if ((flags & 6) != 0 && soundModeViewModel != null) {
                // One listener instance is kept, and only its target is moved to the current view
                // model.
                checkedChangeListener = this.mViewModelSetCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
                if (checkedChangeListener == null) {
                    checkedChangeListener = new CheckedChangeListener(1);
                    this.mViewModelSetCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = checkedChangeListener;
                }
                checkedChangeListener.target = soundModeViewModel;
            } else {
                checkedChangeListener = null;
            }
            D_2 checkedState = soundModeViewModel != null ? soundModeViewModel.checkedState : null;
            // Points local field 0 at the current view model's checkedState, or at null when there
            // is no view model.
            updateLiveDataRegistration(0, checkedState);
            checked = ViewDataBinding.safeUnbox(checkedState != null ? (Boolean) checkedState.d() : null);
        }
        if (checkedFlags != 0) {
            // The checked state is applied before the listener is attached, so the value set here
            // does not reach a listener that this same pass attaches.
            CompoundButtonBindingAdapter.setChecked(this.modeSwitch, checked);
        }
        if ((flags & 6) != 0) {
            // A null view model leaves the listener null, which removes the previous one from the
            // switch.
            this.modeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only local field 0 (the checkedState holder) with field id 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        A_2 liveData = (A_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setViewModel(SoundModeViewModel soundModeViewModel) {
        this.viewModel = soundModeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public SwitchBindingImpl(DataBindingComponent bindingComponent, View view, SwitchCompat switchCompat) {
        // One observed field slot, used for checkedState.
        super(bindingComponent, view, 1);
        this.modeSwitch = switchCompat;
        this.switchView = switchCompat;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setViewModel is the way to supply the view model.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
