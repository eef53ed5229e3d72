/*
 * Carries one required int, "code", from a navigation Bundle into a map and back. fromBundle
 * checks it and copies it in, getErrorCode unboxes it, and toBundle, equals, hashCode and toString
 * all read the map, treating a missing key as its own state.
 */
package connectfailed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the connect-failed screen: the failure code the screen explains.
 * NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class ConnectFailedFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static ConnectFailedFragmentArgs fromBundle(Bundle bundle) {
        ConnectFailedFragmentArgs connectFailedFragmentArgs = new ConnectFailedFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(ConnectFailedFragmentArgs.class.getClassLoader());
        // A bundle without "code" fails here instead of falling back to 0.
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        connectFailedFragmentArgs.arguments.put("code", Integer.valueOf(bundle.getInt("code")));
        return connectFailedFragmentArgs;
    }

    public final int getErrorCode() {
        // An instance whose map lacks "code" makes this unboxing throw NullPointerException;
        // fromBundle always puts the key.
        return ((Integer) this.arguments.get("code")).intValue();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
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
        ConnectFailedFragmentArgs other = (ConnectFailedFragmentArgs) obj;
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
        // Code 5 gives 31 * 1 + 5 = 36; a missing key gives 31.
        result = result * 31 + (this.arguments.containsKey("code") ? getErrorCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConnectFailedFragmentArgs{code=" + (this.arguments.containsKey("code") ? String.valueOf(getErrorCode()) : "null") + "}";
    }
}
