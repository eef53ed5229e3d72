package app.firmware.alert;

/**
 * The answers to the firmware update offer, in the order the analytics event names them (now, later,
 * do_not_notify). The selection is what the alert returns under its result key.
 */
public enum FirmwareChoice {
    UpdateNow(0),
    UpdateLater(1),
    NeverNotify(2);

    public final int selection;

    FirmwareChoice(int selection) {
        this.selection = selection;
    }
}
