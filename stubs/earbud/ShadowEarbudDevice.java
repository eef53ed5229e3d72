package earbud;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Stands in for the Bluetooth device of the earbuds: every RFCOMM socket the app opens to it is
 * served by a new {@link Earbud}, which {@link #lastEarbud} then holds.
 */
@Implements(BluetoothDevice.class)
public class ShadowEarbudDevice extends ShadowBluetoothDevice {
    public static volatile Earbud lastEarbud;
    /** The firmware versions (left, right: 2 BCD bytes each) that the next earbuds report; null for their own. */
    public static volatile byte[] firmwareVersions;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        Earbud earbud = new Earbud(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
        if (firmwareVersions != null) {
            earbud.values.put(Earbud.key(2, 7), firmwareVersions);
        }
        lastEarbud = earbud;
        earbud.start();
        return socket;
    }
}
