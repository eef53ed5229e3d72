/*
 * Rebuilds a DeviceInfo from a parcel by reading two strings, name then address; newArray gives an
 * array of the requested size with every slot null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.bluetooth.DeviceInfo;

/**
 * Parcelable creator; kind 5 reads a DeviceInfo back from its name and address.
 */
public final class DeviceInfoCreator implements Parcelable.Creator<DeviceInfo> {
    public final int kind;

    public DeviceInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DeviceInfo createFromParcel(Parcel source) {
        // Parcel reads are positional, so the name must come first and the address second, in the
        // order they were written.
        String name = source.readString();
        String address = source.readString();
        return new DeviceInfo(name, address);
    }

    @Override
    public DeviceInfo[] newArray(int size) {
        return new DeviceInfo[size];
    }
}
