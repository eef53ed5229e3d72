package app.firmware.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.F_2;

import app.style.ColorStop;
import app.util.SessionManager;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.UpdateAlertLookup;

import common.BindingAdapters;

import functions.Supplier;

import jvm.Intrinsics;

import navigation.NavDirections;

public final class FirmwareUpdateDialogController {
    public Supplier fragmentSource;
    public boolean dismissPending;

    public FirmwareUpdateDialogController() {
        // The empty provider yields null, so every method below does nothing until a real fragment
        // supplier is assigned.
        this.fragmentSource = NullProvider.EMPTY_PROVIDER;
    }

    /**
     * Navigates at most once per pending dismissal. The flag is cleared before navigating, so
     * repeat calls do nothing until it is set again.
     */
    public final void notifyStatus(int status) {
        F_2 fragment = (F_2) this.fragmentSource.get();
        if (fragment != null && this.dismissPending) {
            this.dismissPending = false;
            BindingAdapters.navigateToDestination(fragment, status);
        }
    }

    public final void notifyResult(NavDirections result) {
        F_2 fragment = (F_2) this.fragmentSource.get();
        if (fragment != null && this.dismissPending) {
            this.dismissPending = false;
            BindingAdapters.navigateByDirections(fragment, result);
        }
    }

    /**
     * Unlike the notify methods, this ignores dismissPending. It acts only when both the fragment
     * and its update alert are found, and sends the exit code's raw value back under the alert's
     * request and result keys.
     */
    public final void dismissWithResult(FirmwareUpdateAlert.ExitCode exitCode) {
        Intrinsics.checkNotNullParameter(exitCode, "exitCode");
        F_2 fragment = (F_2) this.fragmentSource.get();
        if (fragment != null) {
            DialogFragment alert = UpdateAlertLookup.findAlert(fragment);
            if (alert != null) {
                alert.dismiss();
                ColorStop[] entries = new ColorStop[1];
                Integer rawValue = exitCode.getRawValue();
                entries[0] = new ColorStop("result_key_of_update_alert", rawValue);
                SessionManager.setResult(alert, "request_key_of_update_alert", BindingAdapters.bundleOf(entries));
            }
        }
    }
}
