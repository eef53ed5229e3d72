/*
 * Reads the single ModelName entry of a navigation Bundle into a map and writes it back out.
 * fromBundle fails only when the key is absent, so a null name is kept as a present key. toBundle,
 * equals and hashCode all look at that one key.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the upgrade-succeeded screen: the model name shown in the message (may
 * be null). NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class UpgradeSucceededArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static UpgradeSucceededArgs fromBundle(Bundle bundle) {
        UpgradeSucceededArgs upgradeSucceededArgs = new UpgradeSucceededArgs();
        bundle.setClassLoader(UpgradeSucceededArgs.class.getClassLoader());
        if (!bundle.containsKey("ModelName")) {
            throw new IllegalArgumentException("Required argument \"ModelName\" is missing and does not have an android:defaultValue");
        }
        upgradeSucceededArgs.arguments.put("ModelName", bundle.getString("ModelName"));
        return upgradeSucceededArgs;
    }

    public final String getAppName() {
        return (String) this.arguments.get("ModelName");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Args whose map lacks the key give an empty bundle rather than one holding a null
        // ModelName.
        if (this.arguments.containsKey("ModelName")) {
            bundle.putString("ModelName", getAppName());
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
        UpgradeSucceededArgs other = (UpgradeSucceededArgs) obj;
        // Presence is compared first, so args holding a null name differ from args with no entry
        // at all, though getAppName gives null for both.
        if (this.arguments.containsKey("ModelName") != other.arguments.containsKey("ModelName")) {
            return false;
        }
        if (getAppName() != null ? !getAppName().equals(other.getAppName()) : other.getAppName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With a null name the hash is 1 * 31 + 0 = 31.
        result = result * 31 + (getAppName() != null ? getAppName().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "UpgradeSucceededFragmentArgs{ModelName=" + getAppName() + "}";
    }
}
