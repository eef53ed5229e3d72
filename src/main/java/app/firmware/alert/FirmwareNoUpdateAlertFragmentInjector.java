package app.firmware.alert;

/**
 * Injects FirmwareNoUpdateAlertFragment; the fragment component built for it implements this. The fragment has
 * no injected members, so there is nothing to call.
 */
public interface FirmwareNoUpdateAlertFragmentInjector {
}
