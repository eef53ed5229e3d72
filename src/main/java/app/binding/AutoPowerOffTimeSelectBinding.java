/*
 * Binds five radio options, two buttons and a radio group to an AutoPowerOffTimeSelectViewModel. Y
 * replaces the dirty bits with 4 and calls d0. b0 adds bit 1 when the selectedTime holder reports
 * field 0. T takes and clears the bits under the lock. When bit 2 or 4 is set, it points three
 * cached AutoPowerOffClickListener instances at the view model and attaches them. When any of bits
 * 1, 2 or 4 is set, it checks the radio button whose id the view model holds. The three listeners
 * are shared across all views, so one instance per behaviour serves every option.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel;

public final class AutoPowerOffTimeSelectBinding extends app.binding.AutoPowerOffTimeSelectBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The same map under the name the binder mapper reads it by. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    static {
        // A single id-to-slot entry; the view found by that id goes in slot 9 of the bindings
        // array.
        sViewsWithIds.put(2131296935, 9);
    }

    /**
     * Bit 1 comes from b0 when selectedTime reports a change, and bit 4 comes from Y. T tests the
     * mask 6 for listener wiring and the mask 7 for the checked button.
     */
    public long mDirtyFlags;

    /**
     * These listeners are cached so that T reuses the same instances on every rebind and only
     * re-points their viewModel. first holds index 2, second holds index 0 and third holds index
     * 1.
     */
    public AutoPowerOffClickListener firstClickListener;
    public AutoPowerOffClickListener secondClickListener;
    public AutoPowerOffClickListener thirdClickListener;

    /**
     * The views under the names the binder mapper clears their tags by (its slot-order names for the
     * constructor's arguments): option1 to option5, button, apotBack and group.
     */
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton firstRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;
    public final Button firstButton;
    public final Button secondButton;
    public final RadioGroup radioGroup;

    public AutoPowerOffTimeSelectBinding(b0.c_2 bindingComponent, View root, RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4, RadioButton option5, Button button1, Button button2, RadioGroup rowGroup) {
        super(bindingComponent, root, option1, option2, option3, option4, option5, button1, button2, rowGroup);
        // The field names do not follow the argument order: option1 is stored as secondRadio and
        // option3 as firstRadio.
        this.secondRadio = option1;
        this.thirdRadio = option2;
        this.firstRadio = option3;
        this.fourthRadio = option4;
        this.fifthRadio = option5;
        this.firstButton = button1;
        this.secondButton = button2;
        this.radioGroup = rowGroup;
    }

    @Override
    public final void T() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AutoPowerOffTimeSelectViewModel viewModel = mViewModel;
        // Worked example: after Y, the flags are 4, so 4 & 7 and 4 & 6 are both non-zero and a
        // full wiring pass runs. After only a selectedTime change, the flags are 1, so 1 & 6 is 0
        // and only the checked button is refreshed.
        long bindingFlags = 7L & dirtyFlags;
        int selectedTimeId = 0;
        AutoPowerOffClickListener viewModelClickSelect = null;
        AutoPowerOffClickListener viewModelClickConfirm;
        AutoPowerOffClickListener viewModelClickCancel;

        if (bindingFlags != 0L) {
            // If a wiring bit is set but there is no view model, all three locals stay null, and
            // the setOnClickListener calls below detach the existing listeners.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelClickConfirm = firstClickListener;
                if (viewModelClickConfirm == null) {
                    viewModelClickConfirm = new AutoPowerOffClickListener(2);
                    firstClickListener = viewModelClickConfirm;
                }
                viewModelClickConfirm.viewModel = viewModel;
                viewModelClickSelect = secondClickListener;
                if (viewModelClickSelect == null) {
                    viewModelClickSelect = new AutoPowerOffClickListener(0);
                    secondClickListener = viewModelClickSelect;
                }
                viewModelClickSelect.viewModel = viewModel;
                viewModelClickCancel = thirdClickListener;
                if (viewModelClickCancel == null) {
                    viewModelClickCancel = new AutoPowerOffClickListener(1);
                    thirdClickListener = viewModelClickCancel;
                }
                viewModelClickCancel.viewModel = viewModel;
            } else {
                viewModelClickConfirm = null;
                viewModelClickSelect = null;
                viewModelClickCancel = null;
            }
            androidx.lifecycle.D_2 viewModelSelectedTime;
            if (viewModel != null) {
                viewModelSelectedTime = viewModel.selectedTime;
            } else {
                viewModelSelectedTime = null;
            }
            // selectedTime is handed to j0 under local field id 0, the same id that b0 answers to.
            // A null view model passes null here.
            j0(0, viewModelSelectedTime);
            // f0 turns the possibly null Integer from d() into the int given to setCheckedButton.
            selectedTimeId = b0.h_2.f0(viewModelSelectedTime != null ? (Integer) viewModelSelectedTime.d() : null);
        } else {
            viewModelClickConfirm = null;
            viewModelClickCancel = null;
        }

        if ((dirtyFlags & 6L) != 0) {
            // All five options share the index 0 listener, so the clicked view's own id is what
            // tells them apart.
            option1.setOnClickListener(viewModelClickSelect);
            option2.setOnClickListener(viewModelClickSelect);
            option3.setOnClickListener(viewModelClickSelect);

            option4.setOnClickListener(viewModelClickSelect);

            option5.setOnClickListener(viewModelClickSelect);
            // button gets the index 1 listener, which only invokes timeChangeListener. apotBack
            // gets the index 2 listener, which stores the setting first.
            button.setOnClickListener(viewModelClickCancel);
            apotBack.setOnClickListener(viewModelClickConfirm);
        }
        if (bindingFlags != 0L) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(group, selectedTimeId);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind replaces any pending bits with 4, which
            // covers both masks that T tests.
            mDirtyFlags = 4L;
        }
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.D_2 viewModelSelectedTime = (androidx.lifecycle.D_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
