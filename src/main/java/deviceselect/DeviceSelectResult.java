package deviceselect;

/**
 * What the device-option dialog hands back: the chosen option, returned to the caller under
 * "result_option_key_of_select_device_option". The dialog's buttons post the guides (app.devices2.GuideType), which
 * are such results; their option is the guide's name.
 */
public class DeviceSelectResult {
    public final Object option;

    public DeviceSelectResult(Object option) {
        this.option = option;
    }
}
