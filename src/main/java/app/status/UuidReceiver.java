package app.status;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Waits for the service UUIDs that BluetoothDevice.fetchUuidsWithSdp() fetches for one device
 * (ACTION_UUID), then unregisters itself and hands them to the callback. Broadcasts about other
 * devices are ignored. A fetch that brings no UUIDs hands over an empty array.
 */
public final class UuidReceiver extends BroadcastReceiver {
    public final Consumer callback;
    public final BluetoothDevice device;

    public UuidReceiver(Consumer callback, BluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_UUID.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice found = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (found == null || !found.getAddress().equals(device.getAddress())) {
            return;
        }
        context.unregisterReceiver(this);
        Parcelable[] extra = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID);
        ParcelUuid[] uuids = new ParcelUuid[extra != null ? extra.length : 0];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = (ParcelUuid) extra[i];
        }
        Log.i("UuidFetcher", "[onReceive] " + uuids.length + " UUIDs fetched with SDP.");
        callback.accept(uuids);
    }
}
