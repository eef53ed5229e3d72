/*
 * Moves two required navigation arguments between a Bundle and a map: "target", a string that may
 * be null, and "code", an int. fromBundle checks and copies both. The getters read the map, and
 * toBundle, equals, hashCode and toString are all built on those reads, so a present key with a
 * null target differs from an absent key.
 */
package connectfailed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the device-unsupported screen: the selected device (may be null) and the
 * failure code. NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class DeviceUnsupportedFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static DeviceUnsupportedFragmentArgs fromBundle(Bundle bundle) {
        DeviceUnsupportedFragmentArgs deviceUnsupportedFragmentArgs = new DeviceUnsupportedFragmentArgs();
        bundle.setClassLoader(DeviceUnsupportedFragmentArgs.class.getClassLoader());
        // Only the key has to exist; getString still returns null when "target" is mapped to null.
        if (!bundle.containsKey("target")) {
            throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
        }
        deviceUnsupportedFragmentArgs.arguments.put("target", bundle.getString("target"));
        // Target is checked first, so a bundle missing both keys reports the missing target.
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        deviceUnsupportedFragmentArgs.arguments.put("code", Integer.valueOf(bundle.getInt("code")));
        return deviceUnsupportedFragmentArgs;
    }

    public final String getTarget() {
        return (String) this.arguments.get("target");
    }

    public final int getErrorCode() {
        return ((Integer) this.arguments.get("code")).intValue();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null target is written back as a null string entry, so the key survives a round trip.
        if (this.arguments.containsKey("target")) {
            bundle.putString("target", getTarget());
        }
        if (this.arguments.containsKey("code")) {
            bundle.putInt("code", getErrorCode());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceUnsupportedFragmentArgs other = (DeviceUnsupportedFragmentArgs) obj;
        if (this.arguments.containsKey("target") != other.arguments.containsKey("target")) {
            return false;
        }
        // Targets are compared with equals, and two null targets count as equal.
        if (getTarget() != null ? !getTarget().equals(other.getTarget()) : other.getTarget() != null) {
            return false;
        }
        if (this.arguments.containsKey("code") != other.arguments.containsKey("code")) {
            return false;
        }
        if (this.arguments.containsKey("code") && getErrorCode() != other.getErrorCode()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null target with code 2 gives (31 * 1 + 0) * 31 + 2 = 963.
        result = result * 31 + (getTarget() != null ? getTarget().hashCode() : 0);
        result = result * 31 + (this.arguments.containsKey("code") ? getErrorCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null target as "null".
        return "DeviceUnsupportedFragmentArgs{target=" + getTarget() + ", code=" + (this.arguments.containsKey("code") ? String.valueOf(getErrorCode()) : "null") + "}";
    }
}
