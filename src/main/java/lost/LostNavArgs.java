/*
 * Holds the lost-connection screen's single argument, the model string, in a map under "model" and
 * converts it to and from a Bundle; equals, hashCode and toString all read it through
 * getNavigationArg.
 */
package lost;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the connection-lost screen: the model of the device that was lost (may
 * be null). NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class LostNavArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static LostNavArgs fromBundle(Bundle bundle) {
        LostNavArgs lostNavArgs = new LostNavArgs();
        // Set before any read, so that unparcelling of the bundle uses this class's loader.
        bundle.setClassLoader(LostNavArgs.class.getClassLoader());
        // Only the key has to exist: a key mapped to null still passes, and null is stored.
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        lostNavArgs.arguments.put("model", bundle.getString("model"));
        return lostNavArgs;
    }

    public final String getNavigationArg() {
        return (String) this.arguments.get("model");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance made with new and never filled leaves the key out, which gives an empty
        // Bundle.
        if (this.arguments.containsKey("model")) {
            bundle.putString("model", getNavigationArg());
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
        LostNavArgs other = (LostNavArgs) obj;
        // Presence is compared first, so a stored null and a missing key are not equal.
        if (this.arguments.containsKey("model") != other.arguments.containsKey("model")) {
            return false;
        }
        if (getNavigationArg() != null ? !getNavigationArg().equals(other.getNavigationArg()) : other.getNavigationArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null model hashes to 31, since 1 * 31 + 0 = 31.
        result = result * 31 + (getNavigationArg() != null ? getNavigationArg().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConnectLostFragmentArgs{model=" + getNavigationArg() + "}";
    }
}
