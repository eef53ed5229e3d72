/*
 * Parcelable record of a device's name and address plus a mutable connection state that starts as
 * DISCONNECTED.
 */
package app.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth3.ConnectionState;
import app.state.DeviceInfoCreator;

public final class DeviceInfo implements Parcelable {
    public static final Parcelable.Creator<DeviceInfo> CREATOR;
    public final String name;
    public final String address;
    public ConnectionState state;

    @Override
    public int describeContents() {
        return 0;
    }

    public DeviceInfo(String name, String address) {
        this.state = ConnectionState.DISCONNECTED;
        // A null name or address is stored as an empty string, so callers can call equals on
        // address without a null check.
        this.name = name == null ? "" : name;
        this.address = address == null ? "" : address;
    }

    @Override
    public String toString() {
        return "Device{name='" + this.name + "', bluetoothAddress='" + this.address + "', state=" + this.state + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only name and address are written; state is not part of the parcel.
        dest.writeString(this.name);
        dest.writeString(this.address);
    }

    static {
        CREATOR = new DeviceInfoCreator(5);
    }
}
