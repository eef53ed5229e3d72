/*
 * Holds the navigation and result hooks for the firmware update alert, acting on whatever fragment
 * fragmentSource currently supplies. notifyStatus and notifyResult navigate from that fragment's
 * NavController, but only while dismissPending is set, and they clear it first. dismissWithResult
 * closes the alert found from that fragment and hands the exit code back as a fragment result.
 * Until fragmentSource is replaced, every method does nothing, because the default provider yields
 * null.
 */
package app.firmware.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlertCompanion;

import androidx.core.os.BundleKt;

import functions.Supplier;

import jvm.Intrinsics;

import androidx.navigation.NavDirections;

public final class FirmwareUpdateDialogController {
    /**
     * Supplies the fragment to navigate from; it is read again on every call, so swapping it takes
     * effect on the next call.
     */
    public Supplier fragmentSource;
    /**
     * One-shot gate for navigation: the first navigating call clears it, so a repeated call
     * navigates only once.
     */
    public boolean dismissPending;

    public FirmwareUpdateDialogController() {
        this.fragmentSource = NullProvider.EMPTY_PROVIDER;
    }

    /**
     * Navigates by a destination or action id; it returns silently when no fragment is supplied or
     * dismissPending is false.
     */
    public final void notifyStatus(int status) {
        Fragment fragment = (Fragment) this.fragmentSource.get();
        if (fragment != null && this.dismissPending) {
            this.dismissPending = false;
            NavHostFragment.findNavController(fragment).navigate(status);
        }
    }

    /** notifyStatus under the name the release-note binding calls it by. */
    public final void navigate(int status) {
        notifyStatus(status);
    }

    /** notifyStatus under its shrunken name, as the posted tasks call it. */
    public final void b(int status) {
        notifyStatus(status);
    }

    /**
     * Same gating as notifyStatus, but navigates with prepared NavDirections instead of an id.
     */
    public final void notifyResult(NavDirections result) {
        Fragment fragment = (Fragment) this.fragmentSource.get();
        if (fragment != null && this.dismissPending) {
            this.dismissPending = false;
            NavHostFragment.findNavController(fragment).navigate(result);
        }
    }

    /** dismissWithResult under the name the observer callbacks call it by. */
    public final void emit(FirmwareUpdateAlert.ExitCode exitCode) {
        dismissWithResult(exitCode);
    }

    /** dismissWithResult under the name the upgrade-succeeded binding calls it by. */
    public final void sendResult(FirmwareUpdateAlert.ExitCode exitCode) {
        dismissWithResult(exitCode);
    }

    /**
     * Unlike the navigate methods, this one ignores dismissPending and runs whenever a fragment
     * and its alert are found.
     */
    public final void dismissWithResult(FirmwareUpdateAlert.ExitCode exitCode) {
        Intrinsics.checkNotNullParameter(exitCode, "exitCode");
        Fragment fragment = (Fragment) this.fragmentSource.get();
        if (fragment != null) {
            DialogFragment alert = FirmwareUpdateAlertCompanion.findAlert(fragment);
            if (alert != null) {
                alert.dismiss();
                // The result bundle carries a single entry, the exit code's raw value under
                // result_key_of_update_alert, delivered on request key
                // request_key_of_update_alert.
                Pair[] entries = new Pair[1];
                Integer rawValue = exitCode.getRawValue();
                entries[0] = new Pair("result_key_of_update_alert", rawValue);
                FragmentKt.setFragmentResult(alert, "request_key_of_update_alert", BundleKt.bundleOf(entries));
            }
        }
    }
}
