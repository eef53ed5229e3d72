/*
 * Sets up the phone's Bluetooth state through Robolectric shadows, runs
 * DiscoveryRepository.startDiscovery for one DeviceType, and reads the status and device list it
 * published for that type. With a classic and an LE-only bonded device, only the classic one is
 * listed; with the adapter off, the status is FAIL.
 */
package device;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.discovery.PairedDeviceInfo;
import app.result.ResultStatus;
import app.result.StatusResult;
import app.scan.DiscoveryRepository;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The device list starts from the phone's paired devices: classic and dual-mode devices are
 * listed with name, alias and address; without Bluetooth the discovery fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDiscoveryTest {
    @Test
    public void pairedAudioDevicesAreListed() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Whether discovery succeeds depends on the adapter state, so it is switched on
        // explicitly; the second test switches it off.
        Shadows.shadowOf(adapter).setEnabled(true);
        BluetoothDevice earbuds = adapter.getRemoteDevice("00:11:22:33:44:55");
        ShadowBluetoothDevice shadow = Shadows.shadowOf(earbuds);
        shadow.setName("Buds");
        shadow.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        BluetoothDevice watch = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        // The LE-only device is bonded too, so its absence from the result shows that the type
        // filter, not the bond list, excludes it.
        Shadows.shadowOf(watch).setType(BluetoothDevice.DEVICE_TYPE_LE);
        Shadows.shadowOf(adapter).setBondedDevices(new java.util.HashSet<>(java.util.Arrays.asList(earbuds, watch)));

        DiscoveryRepository repository = new DiscoveryRepository();
        repository.startDiscovery(context, DeviceType.PAIRED);
        // The result is read right after startDiscovery, so listing paired devices completes
        // before the call returns.
        StatusResult result = repository.getResults(DeviceType.PAIRED).getValue();
        assertEquals(ResultStatus.SUCCESS, result.status);
        // getList reads the device list out of the same results holder; it is a raw List, hence
        // the cast below.
        List found = DiscoveryRepository.getList(repository.getResults(DeviceType.PAIRED));
        assertEquals(1, found.size());
        PairedDeviceInfo info = (PairedDeviceInfo) found.get(0);
        assertEquals("Buds", info.name);
        assertEquals("00:11:22:33:44:55", info.address);
        assertEquals(DeviceType.PAIRED, info.deviceType);
    }

    @Test
    public void withoutBluetoothTheDiscoveryFails() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(false);
        DiscoveryRepository repository = new DiscoveryRepository();
        repository.startDiscovery(context, DeviceType.CONNECTED);
        assertEquals(ResultStatus.FAIL, repository.getResults(DeviceType.CONNECTED).getValue().status);
    }
}
