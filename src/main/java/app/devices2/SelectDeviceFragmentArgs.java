/*
 * Navigation arguments for a screen that needs one non-null devices string. fromBundle validates
 * the Bundle and copies the value into the map. The getter, equals, hashCode and toString then
 * read that map.
 */
package app.devices2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SelectDeviceFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap<>();

    public static SelectDeviceFragmentArgs fromBundle(Bundle bundle) {
        SelectDeviceFragmentArgs selectDeviceFragmentArgs = new SelectDeviceFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(SelectDeviceFragmentArgs.class.getClassLoader());
        // A missing key and a present key with a null value both throw IllegalArgumentException,
        // each with its own message. Only a non-null string is stored.
        if (!bundle.containsKey("devices")) {
            throw new IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("devices");
        if (string != null) {
            selectDeviceFragmentArgs.arguments.put("devices", string);
            return selectDeviceFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectDeviceFragmentArgs selectDeviceFragmentArgs = (SelectDeviceFragmentArgs) obj;
        if (this.arguments.containsKey("devices") != selectDeviceFragmentArgs.arguments.containsKey("devices")) {
            return false;
        }
        if (getDevices() != null) {
            if (!getDevices().equals(selectDeviceFragmentArgs.getDevices())) {
                return false;
            }
        } else if (selectDeviceFragmentArgs.getDevices() != null) {
            return false;
        }
        return true;
    }

    public final String getDevices() {
        return (String) this.arguments.get("devices");
    }

    @Override
    public final int hashCode() {
        // With devices null the hash is 31. Otherwise it is 31 plus the string's hash.
        return 31 + (getDevices() != null ? getDevices().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectDeviceFragmentArgs{devices=" + getDevices() + "}";
    }
}
