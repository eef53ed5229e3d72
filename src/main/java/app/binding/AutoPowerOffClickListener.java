/*
 * Handles clicks on the auto power off time picker, with the branch fixed by the index given at
 * construction. Index 0 passes the clicked view's id to selectedTime.j; index 1 only invokes
 * timeChangeListener. Any other index first writes the AutoPowerOff setting found for
 * selectedTime.d() into propertyService.autoPowerOffTime, then invokes timeChangeListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.property.binding.BaseProperty;
import data.types.AutoPowerOff;

import com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel;

public final class AutoPowerOffClickListener implements android.view.View.OnClickListener {
    /**
     * Assigned by the binding after construction and re-pointed on each full rebind. Every branch
     * of onClick dereferences it without a check, so a click before it is assigned throws
     * NullPointerException.
     */
    public AutoPowerOffTimeSelectViewModel viewModel;
    public final int index;

    public AutoPowerOffClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(@NonNull android.view.View view) {
        switch (index) {
            case 0: {
                AutoPowerOffTimeSelectViewModel viewModel = this.viewModel;
                androidx.lifecycle.D_2 selectedTime = viewModel.selectedTime;
                Integer selectedId = (Integer) selectedTime.d();
                int resourceId = view.getId();

                // A null id or a different id is passed on. If selectedTime.d() already returns
                // the clicked view's id (say 5, and the view's id is 5), no call is made.
                if (selectedId == null || selectedId.intValue() != resourceId) {
                    selectedTime.j(view.getId());
                }
                return;
            }
            case 1: {
                AutoPowerOffTimeSelectViewModel viewModel = this.viewModel;
                viewModel.timeChangeListener.invoke();
                return;
            }
            default: {
                AutoPowerOffTimeSelectViewModel viewModel = this.viewModel;
                AutoPowerOff timeIntervalSetting = viewModel.findTimeByResourceId((Integer) viewModel.selectedTime.d());

                // When no setting matches the selected id, or autoPowerOffTime is null, the write
                // is skipped, but timeChangeListener below still runs.
                if (timeIntervalSetting != null) {
                    BaseProperty autoPowerOffTimeTemp = viewModel.propertyService.autoPowerOffTime;
                    if (autoPowerOffTimeTemp != null) {
                        autoPowerOffTimeTemp.setValue(timeIntervalSetting);
                    }
                }
                viewModel.timeChangeListener.invoke();
                return;
            }
        }
    }
}
