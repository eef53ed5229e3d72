/*
 * Connect result for a device whose connection timed out, carrying that device. Two results are
 * equal when their devices are equal, and the text form is only the result code.
 */
package app.discovery;

import app.bluetooth.DeviceInfo;

import com.dalratix.hs.hpctrl.services.device.ConnectResult;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectTimeoutResult extends ConnectResult {
    public final DeviceInfo device;

    public ConnectTimeoutResult(DeviceInfo deviceInfo) {
        super(ConnectResultCode.ConnectTimeout, deviceInfo);
        this.device = deviceInfo;
    }

    @Override
    public int getErrorCode() {
        // Sets the lowest bit of the base error code, so the value is always odd; for example, a
        // base of 4 gives 5.
        return super.getErrorCode() | 1;
    }

    @Override
    public DeviceInfo getDevice() {
        return this.device;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectTimeoutResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.device, ((ConnectTimeoutResult) obj).device);
    }

    /**
     * A null device hashes to 0, which matches equals, where two null devices compare equal.
     */
    public int hashCode() {
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo == null) {
            return 0;
        }
        return deviceInfo.hashCode();
    }

    public String toString() {
        return String.valueOf(getCode());
    }
}
