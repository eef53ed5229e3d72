/*
 * Merges one device type's discovery results into a shared DiscoveryStore. Each update's device
 * list is folded into the store's address-keyed map, adding this observer's type to the types
 * already recorded for that address. The update's status and reason are then stored under the
 * type. Once no recorded type is IN_PROGRESS, the store is flushed, which detaches the registered
 * observers and passes the gathered devices to the callback.
 */
package app.discovery;

import kotlin.collections.SetsKt;

import androidx.lifecycle.Observer;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import app.result.StatusResult;

import app.discovery.PairedDeviceInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryResultObserver implements Observer {
    public final DiscoveryStore store;
    public final DeviceType deviceType;

    public DiscoveryResultObserver(DiscoveryStore discoveryStore, DeviceType deviceType) {
        this.store = discoveryStore;
        this.deviceType = deviceType;
    }

    @Override
    public final void onChanged(Object obj) {
        StatusResult statusResult = (StatusResult) obj;
        Intrinsics.checkNotNullParameter(statusResult, "result");
        Iterable iterable = (List) statusResult.data;
        DiscoveryStore discoveryStore = this.store;
        // Serves only as a null check on the store.
        discoveryStore.getClass();
        DeviceType deviceType = this.deviceType;
        // With no data, no devices are merged, but status and reason are still recorded for the
        // type.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                PairedDeviceInfo pairedDeviceInfo = (PairedDeviceInfo) it.next();
                String str = pairedDeviceInfo.address;
                LinkedHashMap linkedHashMap = discoveryStore.devices;
                ScannedDevice scannedDevice = (ScannedDevice) linkedHashMap.get(str);
                String str2 = pairedDeviceInfo.address;
                String str3 = pairedDeviceInfo.name;
                String str4 = pairedDeviceInfo.model;
                Set set;
                // The first sighting of an address gets only this type, and later sightings keep
                // the earlier types. For example, an address seen for T1 and then T2 ends with
                // {T1, T2}, while its name and model come from the latest result.
                if (scannedDevice == null) {
                    set = Collections.singleton(deviceType);
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
                } else {
                    set = SetsKt.plus(scannedDevice.getTypes(), deviceType);
                }
                linkedHashMap.put(str2, new ScannedDevice(str2, str3, str4, set));
            }
        }
        discoveryStore.connectingStates.put(deviceType, statusResult.status);
        discoveryStore.pendingStates.put(deviceType, statusResult.reason);
        // Types that have not reported yet are absent from the map and do not count as in
        // progress.
        if (discoveryStore.isAnyInProgress()) {
            return;
        }
        discoveryStore.flushToRepository();
    }
}
