/*
 * Holds the low-battery screen's single argument, the int under "Target", boxed in a map, and
 * converts it to and from a Bundle. equals, hashCode and toString check that the key is present
 * before they read it.
 */
package lowbatterysupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the low-battery screen of the upgrade flow: whose battery is low (1 the
 * headset, 0 the phone). NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class UpgradeLowBatteryArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static UpgradeLowBatteryArgs fromBundle(Bundle bundle) {
        UpgradeLowBatteryArgs upgradeLowBatteryArgs = new UpgradeLowBatteryArgs();
        bundle.setClassLoader(UpgradeLowBatteryArgs.class.getClassLoader());
        if (!bundle.containsKey("Target")) {
            throw new IllegalArgumentException("Required argument \"Target\" is missing and does not have an android:defaultValue");
        }
        // getInt gives 0 when the mapping is not an int, and 0 reads as the phone.
        upgradeLowBatteryArgs.arguments.put("Target", Integer.valueOf(bundle.getInt("Target")));
        return upgradeLowBatteryArgs;
    }

    public final int getDeviceId() {
        // Unboxes directly, so it throws NullPointerException if Target was never stored.
        return ((Integer) this.arguments.get("Target")).intValue();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("Target")) {
            bundle.putInt("Target", getDeviceId());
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
        UpgradeLowBatteryArgs other = (UpgradeLowBatteryArgs) obj;
        if (this.arguments.containsKey("Target") != other.arguments.containsKey("Target")) {
            return false;
        }
        // The ids are compared only when both instances hold Target, so two empty instances are
        // equal.
        if (this.arguments.containsKey("Target") && getDeviceId() != other.getDeviceId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Target 1 gives 1 * 31 + 1 = 32. An absent key hashes like Target 0, to 31.
        result = result * 31 + (this.arguments.containsKey("Target") ? getDeviceId() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints null for an absent key, as in UpgradeLowBatteryFragmentArgs{Target=null}.
        return "UpgradeLowBatteryFragmentArgs{Target=" + (this.arguments.containsKey("Target") ? String.valueOf(getDeviceId()) : "null") + "}";
    }
}
