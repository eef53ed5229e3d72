package alert;

/**
 * A screen that can show the firmware update alert (the dashboard); it gets the alert's result as an UpgradeListener.
 * It is the FirmwareAlertHost that the firmware offer alert looks for in its parent.
 */
public interface UpdateAlertHost extends app.firmware.alert.FirmwareAlertHost {
}
