/*
 * Turns a navigation Bundle into a map of four entries and reads them back by key. fromBundle
 * copies the three strings in the order ModelName, Title, Message and stops at the first absent
 * key; only after that does it require a non-null ExitCode. The getters cast the map's values, and
 * equality and hashing go by the map's contents alone.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the upgrade-failed screen (the graph's UpgradeFailedFragment): the model name
 * (getAppName), the title (getError) and the message (getDetails) shown, each may be null, and the exit code.
 * NavArgsLazy builds it through fromBundle from the fragment's arguments.
 */
public final class UpgradeFailedArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static UpgradeFailedArgs fromBundle(Bundle bundle) {
        UpgradeFailedArgs args = new UpgradeFailedArgs();
        // The class loader is set before any read so the ExitCode value stored in the bundle can
        // be rebuilt as its own type.
        bundle.setClassLoader(UpgradeFailedArgs.class.getClassLoader());
        for (String key : new String[]{"ModelName", "Title", "Message"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
            // A key that is present with a null value passes the check and stores null, which the
            // getters return as is.
            args.arguments.put(key, bundle.getString(key));
        }
        if (!bundle.containsKey("ExitCode")) {
            throw new IllegalArgumentException("Required argument \"ExitCode\" is missing and does not have an android:defaultValue");
        }
        // The check is on the ExitCode type, not on the value, so for a given build it throws
        // either always or never.
        if (!Parcelable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class)
                && !Serializable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class)) {
            throw new UnsupportedOperationException(FirmwareUpdateAlert.ExitCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        FirmwareUpdateAlert.ExitCode exitCode = (FirmwareUpdateAlert.ExitCode) bundle.get("ExitCode");
        if (exitCode == null) {
            throw new IllegalArgumentException("Argument \"ExitCode\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("ExitCode", exitCode);
        return args;
    }

    public final String getAppName() {
        return (String) this.arguments.get("ModelName");
    }

    public final String getError() {
        return (String) this.arguments.get("Title");
    }

    public final String getDetails() {
        return (String) this.arguments.get("Message");
    }

    public final FirmwareUpdateAlert.ExitCode getExitCode() {
        return (FirmwareUpdateAlert.ExitCode) this.arguments.get("ExitCode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two args with the same four keys and equal values are equal, whichever instance built
        // them.
        return this.arguments.equals(((UpgradeFailedArgs) obj).arguments);
    }

    @Override
    public final int hashCode() {
        return this.arguments.hashCode();
    }
}
