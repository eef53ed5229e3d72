/*
 * Drives the visibility value of a firmware-update alert and, at most once per readiness flag,
 * shows a firmware-available dialog in a host fragment. onFirmwareUpdated is the only entry point:
 * it recomputes alertVisibility from the updater's connectionReady flag and the latest
 * information. It then consumes the updater's propertyReady flag and shows the dialog unless that
 * exact version was declined for the model. The host fragment comes from the connection's state,
 * which must hold a Function0 that returns a Fragment or null.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;

import app.firmware.alert.FirmwareAvailableAlertFragment;
import kotlin.jvm.functions.Function0;
import app.observer.FirmwareUpdater;
import app.preset.PresetStore;
import app.utils.ArrayUtilsKt;
import data.types.Version;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

public final class FirmwareAlertViewModel implements TitleState {
  public final FirmwareUpdater firmwareService;
  public final RfcommClientSession connection;
  public final D_2 alertVisibility;

  public FirmwareAlertViewModel(FirmwareUpdater firmwareInformationService, RfcommClientSession connection) {
    firmwareService = firmwareInformationService;
    this.connection = connection;
    // The initial value 8 matches what onFirmwareUpdated posts when no update is known, so state
    // is consistent before the first call.
    alertVisibility = new D_2(Integer.valueOf(8));
  }

  public static final void onFirmwareUpdated(FirmwareAlertViewModel trigger, FirmwareAvailableInformation availableInformation) {
    // Posts 0 only when connectionReady is set, the information is non-null and an update is
    // available; null information or a disconnected updater gives 8.
    trigger.alertVisibility.j(trigger.firmwareService.connectionReady && availableInformation != null && availableInformation.isUpdateAvailable() ? Integer.valueOf(0) : Integer.valueOf(8));
    FirmwareUpdater firmwareService = trigger.firmwareService;
    if (availableInformation != null && firmwareService.propertyReady) {
      // Cleared before the update check, so only the first non-null information after
      // propertyReady is set can show the dialog. Later calls still refresh visibility but skip
      // the dialog until something sets the flag again.
      firmwareService.propertyReady = false;
      if (availableInformation.isUpdateAvailable()) {
        String modelName = availableInformation.model.modelName;
        Version availableVersion = availableInformation.availableVersion;
        // Declined versions are looked up per model name; a null result means nothing was declined
        // for that model.
        Version declinedVersion = (Version) PresetStore.loadDeclinedVersions(ArrayUtilsKt.applicationContext()).get(modelName);
        // Only alert when this version has not been declined for the model before.
        if (declinedVersion == null || declinedVersion.numericValue() != availableVersion.numericValue()) {
          // The session's state is invoked as a supplier to get the current host fragment, which
          // may be null.
          Fragment host = (Fragment) ((Function0) trigger.connection.state).invoke();
          // The dialog is shown only when the host has no child fragments at all and none carries
          // the alert tag, so it never stacks over another child dialog.
          if (host != null && host.getChildFragmentManager().getFragments().size() == 0
              && host.getChildFragmentManager().findFragmentByTag("FirmwareAvailableAlert") == null) {
            new FirmwareAvailableAlertFragment().show(host.getChildFragmentManager(), "FirmwareAvailableAlert");
          }
        }
      }
    }
  }
}
