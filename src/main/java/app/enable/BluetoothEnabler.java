package app.enable;

/**
 * The activity that can ask the user to turn Bluetooth on (MainActivity, through its
 * ACTION_REQUEST_ENABLE launcher).
 */
public interface BluetoothEnabler extends app.check.CheckRequester {
}
