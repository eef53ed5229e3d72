/*
 * Supplies device values to DeviceController's action groups by reading the
 * ConnectionStateMonitor's device info each time it is invoked. Kind 0 returns the vendor
 * identity's value, or null when there is no device info or no identity. Kind 1 and any other kind
 * return the ModelInformation itself, possibly null.
 */
package app.device.control;

import app.device.model.ModelInformation;
import app.publication.DeviceIdentity;

import kotlin.jvm.functions.Function0;

public final class DeviceValueProvider implements Function0 {
    public final int kind;
    public final DeviceController owner;

    public DeviceValueProvider(DeviceController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** invoke, under the name the packet router (MultiplexConsumer) calls it by. */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ModelInformation info = this.owner.deviceService.getDeviceInfo();
                DeviceIdentity identity;
                if (info == null || (identity = info.exceptedVendorID) == null) {
                    return null;
                }
                return identity.value;
            case 1:
                return this.owner.deviceService.getDeviceInfo();
            default:
                return this.owner.deviceService.getDeviceInfo();
        }
    }
}
