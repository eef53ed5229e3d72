package presenters;

import androidx.lifecycle.D_2;

import actions.ActionRunner;

import app.observer.FirmwareUpdater;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import kotlin.jvm.functions.Function1;

/**
 * The "update available" row of the settings screen. It shows (visibility View.VISIBLE, maxHeight unbounded)
 * only while the firmware updater holds information with an update (setFirmwareInfo / setUpgradeInfo, null
 * hides it). A tap tells selectionCallback the information shown and then (completion) opens the firmware
 * update alert over the screen's fragment that host hands out, unless it is already open; as the dashboard does,
 * the screen then stops observing until the alert's result (the upgrade reboots the earbuds, and a lost link
 * would leave the screen).
 */
public class ConnectivityViewModel {
    public final FirmwareUpdater firmwareUpdater;
    public final ActionRunner host;
    public final Function1 selectionCallback;
    public final D_2 visibility = new D_2(Integer.valueOf(8));
    public final D_2 maxHeight = new D_2(Integer.valueOf(0));
    public FirmwareAvailableInformation selection;
    public final Runnable completion = this::showUpdateAlert;

    public ConnectivityViewModel(FirmwareUpdater firmwareUpdater, ActionRunner host, Function1 selectionCallback) {
        this.firmwareUpdater = firmwareUpdater;
        this.host = host;
        this.selectionCallback = selectionCallback;
    }

    public final void setFirmwareInfo(FirmwareAvailableInformation information) {
        this.selection = information;
        this.visibility.j(Integer.valueOf(information != null ? 0 : 8));
        this.maxHeight.j(Integer.valueOf(information != null ? Integer.MAX_VALUE : 0));
    }

    public final void setUpgradeInfo(FirmwareAvailableInformation information) {
        setFirmwareInfo(information);
    }

    private void showUpdateAlert() {
        showUpdateAlert(this.host);
    }

    /** Opens the firmware update alert over the settings screen that host hands out (nothing without one). */
    static void showUpdateAlert(ActionRunner host) {
        SettingMainFragment fragment = host.listener != null ? (SettingMainFragment) host.listener.invoke() : null;
        if (fragment == null || fragment.getChildFragmentManager().findFragmentByTag("FirmwareUpdateAlert") != null) {
            return;
        }
        fragment.upgradeInProgress = true;
        fragment.viewModel.stopObserving();
        new FirmwareUpdateAlert().show(fragment.getChildFragmentManager(), "FirmwareUpdateAlert");
    }
}
