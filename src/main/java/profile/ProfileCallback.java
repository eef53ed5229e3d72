package profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

/**
 * Receives the firmware update alert's result ("request_key_of_update_alert": the exit code's raw value under
 * "result_key_of_update_alert") and hands the exit code to the screen that showed the alert.
 */
public final class ProfileCallback implements FragmentResultListener {
    public final FirmwareUpdateAlert.UpgradeListener listener;

    public ProfileCallback(FirmwareUpdateAlert.UpgradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        int rawValue = result.getInt("result_key_of_update_alert");
        for (FirmwareUpdateAlert.ExitCode code : FirmwareUpdateAlert.ExitCode.values()) {
            if (code.getRawValue() == rawValue) {
                this.listener.onFirmwareUpgradeResult(code);
                return;
            }
        }
    }
}
