/*
 * Holds one Bluetooth profile request: the profile type to accept, the callback to notify, a
 * listener bound to this holder, and the proxy once it connects.
 */
package app.bluetooth4;

import callbacks.ProfileCallback;

import android.bluetooth.BluetoothProfile;

public final class ProfileConnection {
    public BluetoothProfile profile = null;
    public final ProfileServiceListener listener;
    public final int profileType;
    public final ProfileCallback callback;

    public ProfileConnection(int type, ProfileCallback callback) {
        this.listener = new ProfileServiceListener(this);
        this.profileType = type;
        this.callback = callback;
    }
}
