package app.firmware.alert;

/**
 * A screen that shows the firmware update offer as a child and takes the user's choice from it
 * (request_key_of_firmware_available).
 */
public interface FirmwareAlertHost {
}
