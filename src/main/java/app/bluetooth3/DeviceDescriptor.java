/*
 * Immutable record of a device's name, model, address and type.
 */
package app.bluetooth3;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

public final class DeviceDescriptor {
    public final String address;
    public final DeviceType deviceType;
    public final String name;
    public final String model;
    public DeviceDescriptor(final String name, final String model, final String address, final DeviceType deviceType) {
        // Each null string is replaced by an empty one, so readers of name, model and address
        // never see null; deviceType is stored as given.
        String s = name;
        if (s == null) {
            s = "";
        }
        String s2 = model;
        if (model == null) {
            s2 = "";
        }
        String s3 = address;
        if (address == null) {
            s3 = "";
        }
        this.name = s;
        this.model = s2;
        this.address = s3;
        this.deviceType = deviceType;
    }
}
