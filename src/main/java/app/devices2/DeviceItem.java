/*
 * Wraps one scanned device together with the two handlers the list rows use, and picks the label
 * shown for it.
 */
package app.devices2;

import app.checks.Intrinsics;

import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

public final class DeviceItem {

    public final ScannedDevice device;
    public final DeviceScanResultHandler deviceListener;
    public final DeviceSelectHandler selectionListener;

    public DeviceItem(ScannedDevice scannedDevice, DeviceScanResultHandler deviceScanResultHandler, DeviceSelectHandler deviceSelectHandler) {
        Intrinsics.requireParameter(scannedDevice, "device");

        this.device = scannedDevice;
        this.deviceListener = deviceScanResultHandler;
        this.selectionListener = deviceSelectHandler;
    }

    public final String getDisplayName() {
        String displayName;
        ScannedDevice scannedDevice = this.device;

        // The alias wins only when it is non-empty and differs from the device name. Otherwise the
        // model name is used, falling back to the name when the model name is null. For example,
        // an alias equal to the name gives the model name.
        if (scannedDevice.getAlias().length() > 0 && !Intrinsics.areEqual(scannedDevice.getAlias(), scannedDevice.getName())) {
            displayName = scannedDevice.getAlias();
        } else {
            displayName = scannedDevice.getModelName();
            if (displayName == null) {
                displayName = scannedDevice.getName();
            }
        }

        return displayName;
    }
}
