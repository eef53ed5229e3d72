package app.discovery;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import java.util.Objects;

/**
 * A device found by a discovery of one type (connected or paired). Two entries with the same
 * fields are equal, so a list holds each found device once.
 */
public final class PairedDeviceInfo {
    public final String name;
    public final String model;
    public final String address;
    public final DeviceType deviceType;

    public PairedDeviceInfo(String name, String model, String address, DeviceType deviceType) {
        this.name = name;
        this.model = model;
        this.address = address;
        this.deviceType = deviceType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairedDeviceInfo)) {
            return false;
        }
        PairedDeviceInfo info = (PairedDeviceInfo) other;
        return Objects.equals(name, info.name) && Objects.equals(model, info.model)
                && Objects.equals(address, info.address) && deviceType == info.deviceType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, model, address, deviceType);
    }

    @Override
    public String toString() {
        return "PairedDeviceInfo(name=" + name + ", model=" + model + ", address=" + address
                + ", deviceType=" + deviceType + ")";
    }
}
