package app.bluetooth2;

import app.bluetooth3.ConnectionState;

import com.google.android.gms.internal.measurement.K1;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the GAIA library's Bluetooth link, as its kind 12 (connection timed out) uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class BluetoothLink {
    public ConnectionState state = ConnectionState.DISCONNECTED;
    /** K1 whose o is the Device and whose p is a K1 holding the ListenerRegistry. */
    public K1 callbacks;

    public void setState(ConnectionState state) {
        this.state = state;
    }

    /** The library closes its socket here; this link holds none. */
    public void close() {
    }
}
