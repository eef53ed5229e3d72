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
 * served by a new {@link Earbud}, which {@link #lastEarbud} then holds. While {@link #silent} is set, the new earbuds
 * take the link but never answer (switched on, but hung). While they are {@link #switchOff() switched off} (or out
 * of range), the phone's connections to them fail, as a phone's RFCOMM connect does when nothing answers. The new
 * earbuds keep the upgrade of the last ones (its resume point and image), as the earbuds keep it through a reboot.
 */
@Implements(BluetoothDevice.class)
public class ShadowEarbudDevice extends ShadowBluetoothDevice {
    public static volatile Earbud lastEarbud;
    /** The firmware versions (left, right: 2 BCD bytes each) that the next earbuds report; null for their own. */
    public static volatile byte[] firmwareVersions;
    public static volatile boolean silent;
    /** The GAIA API major version of the next earbuds: 3, or 2 for the older models (vendor channel 0x0499). */
    public static volatile int apiMajor = 3;
    /** Switched off or out of range: nothing answers the phone's connections. */
    public static volatile boolean switchedOff;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        // The phone's checks (the app's Bluetooth permission); Robolectric hands out one shared socket there, while a
        // phone opens a new one for every connection: the earbuds get a new link each time the app connects.
        super.createRfcommSocketToServiceRecord(uuid);
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        if (switchedOff) {
            // the page to the earbuds times out: connect() fails with the phone's message (Robolectric's socket
            // throws the set exception once closed)
            shadow.setConnectException(new IOException("read failed, socket might closed or timeout, read ret: -1"));
            socket.close();
            return socket;
        }
        Earbud earbud = new Earbud(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
        if (firmwareVersions != null) {
            earbud.values.put(Earbud.key(2, 7), firmwareVersions);
            // from firmware 3.0.5 (application version of the left earbud) voice guidance is on, as Voice (feature 2, get 15)
            if (((firmwareVersions[0] & 0xFF) << 8 | firmwareVersions[1] & 0xFF) >= 0x0305) {
                earbud.values.put(Earbud.key(2, 15), new byte[] {1});
            }
        }
        earbud.silent = silent;
        if (lastEarbud != null) {
            // the same earbuds again, after a reboot or a lost link: an upgrade goes on where it was
            earbud.standard.keepUpgrade(lastEarbud.standard);
        }
        earbud.apiMajor = apiMajor;
        if (apiMajor < 3) earbud.protocolVersion = 1; // GAIA v1/v2 frames
        lastEarbud = earbud;
        earbud.start();
        return socket;
    }

    /** The user switches the earbuds off (or takes them out of range): their link drops and they stay unreachable. */
    public static void switchOff() throws IOException {
        switchedOff = true;
        if (lastEarbud != null) {
            lastEarbud.drop();
        }
    }

    /** The user switches the earbuds on again: the phone's next connection reaches them. */
    public static void switchOn() {
        switchedOff = false;
    }

    /**
     * Earbuds that answer, report their own versions and keep no upgrade of another test: the tests call it after
     * each (Robolectric runs the resetters of its own shadows only, and these statics outlive a test).
     */
    public static void reset() {
        lastEarbud = null;
        firmwareVersions = null;
        silent = false;
        switchedOff = false;
        apiMajor = 3;
    }
}
