package presenters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;

import actions.ActionRunner;

import app.firmware.alert.FirmwareNoUpdateAlertFragment;
import app.firmware.alert.FirmwareUpToDateAlertFragment;
import app.observer.FirmwareUpdater;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import kotlin.jvm.functions.Function0;

/**
 * The "software update" row of the settings screen: its progress bar shows (titleId, a View visibility) while
 * the firmware updater is checking, i.e. in any state but Idle (view.setVisibility). A tap runs cancelAction (tells
 * itemAction, which logs the tap), sets cancelled (a result is awaited) and runs closeAction (starts a check; one
 * already running is awaited). updateFirmwareInfo keeps the latest information the updater found; the first after
 * a tap opens its dialog over the screen's fragment that host hands out: no information found (no firmware for
 * the device), up to date, or the firmware update alert. holder is the updater as the settings screen uses it:
 * liveData = the information found, requestUpdate = start a check.
 */
public class FirmwareStatusController {
    public final FirmwareUpdater firmwareUpdater;
    public final ActionRunner host;
    public final Function0 itemAction;
    public final D_2 titleId = new D_2(Integer.valueOf(8));
    public final Holder holder;
    public final Visibility view = new Visibility();
    public final Runnable cancelAction;
    public final Runnable closeAction;
    public boolean cancelled;
    public boolean active;
    public FirmwareAvailableInformation information;

    public FirmwareStatusController(FirmwareUpdater firmwareUpdater, ActionRunner host, Function0 itemAction) {
        this.firmwareUpdater = firmwareUpdater;
        this.holder = new Holder();
        this.host = host;
        this.itemAction = itemAction;
        this.cancelAction = itemAction::invoke;
        this.closeAction = holder::requestUpdate;
    }

    public static void updateFirmwareInfo(FirmwareStatusController controller, FirmwareAvailableInformation information) {
        controller.information = information;
        Fragment fragment = controller.host.listener != null ? (Fragment) controller.host.listener.invoke() : null;
        if (!controller.cancelled || fragment == null) {
            return;
        }
        controller.cancelled = false;
        if (information == null) {
            new FirmwareNoUpdateAlertFragment().show(fragment.getChildFragmentManager(), "FirmwareNoUpdateAlert");
        } else if (!information.isUpdateAvailable()) {
            new FirmwareUpToDateAlertFragment().show(fragment.getChildFragmentManager(), "FirmwareUpToDateAlert");
        } else {
            ConnectivityViewModel.showUpdateAlert(controller.host);
        }
    }

    /** The firmware updater as the settings screen uses it. */
    public final class Holder {
        public final D_2 liveData = firmwareUpdater.propertyServiceLiveData;

        public void requestUpdate() {
            firmwareUpdater.onTargetResumed();
        }
    }

    /** Sets the visibility of the row's progress bar. */
    public final class Visibility {
        public void setVisibility(int visibility) {
            titleId.j(Integer.valueOf(visibility));
        }
    }
}
