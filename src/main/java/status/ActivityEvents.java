package status;

/**
 * An interface MainActivity implements: the activity that can ask the user to turn Bluetooth on,
 * under this name too (as app.enable.BluetoothEnabler, which the enable check casts it to).
 */
public interface ActivityEvents extends app.enable.BluetoothEnabler {
}
