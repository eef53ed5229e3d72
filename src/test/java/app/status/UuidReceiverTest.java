/*
 * Drives UuidReceiver with real ACTION_UUID broadcasts under Robolectric. The receiver is built
 * with a callback and the device it waits for, registered on the application, then sent an answer
 * for another device followed by its own answer twice. The callback must see exactly one array,
 * the one from the awaited device, and afterwards the receiver must no longer be registered.
 */
package app.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDP fetch answer: only the awaited device's UUIDs are handed over, once, and the receiver
 * is gone afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class UuidReceiverTest {

    @Test
    public void handsOverTheAwaitedDevicesUuidsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        List<Object> received = new ArrayList<>();
        // received::add is the callback, so each list entry is one delivery and the list size
        // counts how often the receiver handed UUIDs over.
        UuidReceiver receiver = new UuidReceiver(received::add, device);
        app.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_UUID));

        ParcelUuid uuid = ParcelUuid.fromString("00001101-0000-1000-8000-00805f9b34fb");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_UUID)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("66:77:88:99:AA:BB"))
                .putExtra(BluetoothDevice.EXTRA_UUID, new ParcelUuid[] {uuid}));
        // Robolectric queues sendBroadcast on the main looper, so without idling it onReceive
        // would not run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());

        Intent answer = new Intent(BluetoothDevice.ACTION_UUID)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_UUID, new ParcelUuid[] {uuid});
        app.sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();
        // A second identical answer for the awaited device must not produce a second delivery.
        app.sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertArrayEquals(new ParcelUuid[] {uuid}, (ParcelUuid[]) received.get(0));
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver));
    }
}
