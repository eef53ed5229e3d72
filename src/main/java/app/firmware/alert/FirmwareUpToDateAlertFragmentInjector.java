package app.firmware.alert;

/**
 * Injects FirmwareUpToDateAlertFragment; the fragment component built for it implements this. The fragment has
 * no injected members, so there is nothing to call.
 */
public interface FirmwareUpToDateAlertFragmentInjector {
}
