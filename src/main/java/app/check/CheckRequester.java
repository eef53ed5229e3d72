package app.check;

/**
 * What may ask for the Bluetooth check (ProfileInstallReporter.checkNow, the companion role of
 * app.enable.BluetoothEnableRequest): the activity that can ask the user to turn Bluetooth on, whose
 * interface {@link app.enable.BluetoothEnabler} extends this one.
 */
public interface CheckRequester {
}
