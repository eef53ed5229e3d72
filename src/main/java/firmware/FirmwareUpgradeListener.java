package firmware;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

/** A screen told how a firmware upgrade it started ended (the exit code of the firmware update alert). */
public interface FirmwareUpgradeListener {
    void onFirmwareUpgradeResult(FirmwareUpdateAlert.ExitCode code);
}
