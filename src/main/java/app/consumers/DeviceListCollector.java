/*
 * A Consumer whose behaviour is picked by kind at construction; every kind works with the caller's
 * items list, either handing it on or filling it in place. Kinds 0 and 1 send the list to a
 * MusicEventHandler under codes 4 and 1, and kind 2 copies a DeviceDescriptor into a
 * PairedDeviceInfo. Kinds 3 and 4 turn classic or dual-mode BluetoothDevices into
 * DeviceDescriptors marked CONNECTED or PAIRED, and any other kind appends the UUID of a
 * ParcelUuid. The list's element type therefore depends on kind, and the object given to accept
 * must match it or the cast fails.
 */
package app.consumers;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.ParcelUuid;

import app.bluetooth3.DeviceDescriptor;
import app.music.queue.MusicEventHandler;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import app.discovery.PairedDeviceInfo;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.Consumer;

public final class DeviceListCollector implements Consumer {
    public final ArrayList items;

    public final int kind;

    public DeviceListCollector(ArrayList arrayList, int i) {
        this.kind = i;
        items = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((MusicEventHandler) obj).dispatch(4, items);
                break;
            case 1:
                ((MusicEventHandler) obj).dispatch(1, items);
                break;
            case 2:
                DeviceDescriptor deviceDescriptor = (DeviceDescriptor) obj;
                String name = deviceDescriptor.name;
                String model = deviceDescriptor.model;
                String address = deviceDescriptor.address;
                items.add(new PairedDeviceInfo(name, model, address, DeviceType.PAIRED));
                break;
            case 3:
                BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
                // Types 1 and 3 are BluetoothDevice.DEVICE_TYPE_CLASSIC and DEVICE_TYPE_DUAL, so
                // low-energy-only and unknown-type devices are left out.
                if (bluetoothDevice.getType() == 1 || bluetoothDevice.getType() == 3) {

                    // getAlias exists only from API level 30, so older systems record an empty
                    // alias.
                    items.add(new DeviceDescriptor(bluetoothDevice.getName(), Build.VERSION.SDK_INT >= 30 ? bluetoothDevice.getAlias() : "", bluetoothDevice.getAddress(),DeviceType.CONNECTED));
                }
                break;

            case 4:
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) obj;
                if (bluetoothDevice2.getType() == 1 || bluetoothDevice2.getType() == 3){
                    items.add(new DeviceDescriptor(bluetoothDevice2.getName(), Build.VERSION.SDK_INT >= 30 ? bluetoothDevice2.getAlias() : "", bluetoothDevice2.getAddress(),DeviceType.PAIRED));

                }
                break;

            default:
                ParcelUuid parcelUuid = (ParcelUuid) obj;
                UUID uuid = parcelUuid.getUuid();
                items.add(uuid);
                break;
        }
    }
}
