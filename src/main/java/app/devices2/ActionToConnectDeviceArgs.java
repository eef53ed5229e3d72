/*
 * Navigation directions that carry a devices string and a target string to a fixed action id. The
 * constructor fills a HashMap with both values. getArguments copies them into a Bundle, and the
 * getters, equals, hashCode and toString all read the same map, so two instances with equal
 * arguments compare and hash alike.
 */
package app.devices2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToConnectDeviceArgs implements NavDirections {

    /**
     * Keyed by "devices" and "target". Null values are stored as given, and the getters return
     * null for them.
     */
    public final HashMap arguments;

    public ActionToConnectDeviceArgs(String devices, String target) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("devices", devices);
        hashMap.put("target", target);
    }

    @Override
    public final int getActionId() {
        return 2131296340;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Only keys present in the map are copied. A present key with a null value is written to
        // the Bundle as a null string.
        if (hashMap.containsKey("devices")) {
            bundle.putString("devices", (String) hashMap.get("devices"));
        }
        if (hashMap.containsKey("target")) {
            bundle.putString("target", (String) hashMap.get("target"));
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
        ActionToConnectDeviceArgs actionSelectDeviceFragmentToConnectDeviceFragment = (ActionToConnectDeviceArgs) obj;
        HashMap hashMap = this.arguments;
        // Key presence is compared before values, so a missing key and a key mapped to null are
        // not equal even though both getters return null. The action id is not compared because
        // every instance of this class returns the same one.
        if (hashMap.containsKey("devices") != actionSelectDeviceFragmentToConnectDeviceFragment.arguments.containsKey("devices")) {
            return false;
        }
        if (getDevices() != null ? !getDevices().equals(actionSelectDeviceFragmentToConnectDeviceFragment.getDevices()) : actionSelectDeviceFragmentToConnectDeviceFragment.getDevices() != null) {
            return false;
        }
        if (hashMap.containsKey("target") != actionSelectDeviceFragmentToConnectDeviceFragment.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != null) {
            if (!getTarget().equals(actionSelectDeviceFragmentToConnectDeviceFragment.getTarget())) {
                return false;
            }
        } else if (actionSelectDeviceFragmentToConnectDeviceFragment.getTarget() != null) {
            return false;
        }
        return true;
    }

    public final String getDevices() {
        return (String) this.arguments.get("devices");
    }

    public final String getTarget() {
        return (String) this.arguments.get("target");
    }

    @Override
    public final int hashCode() {
        int hash;
        if (getDevices() != null) {
            hash = getDevices().hashCode();
        } else {
            hash = 0;
        }
        // Worked example with both values null: (0 + 31) * 31 = 961, then (961 + 0) * 31 = 29791,
        // plus the action id. Int arithmetic wraps on overflow.
        int result = (hash + 31) * 31;
        if (getTarget() != null) {
            hash = getTarget().hashCode();
        } else {
            hash = 0;
        }
        return ((result + hash) * 31) + 2131296340;
    }

    @Override
    public final String toString() {
        return "ActionSelectDeviceFragmentToConnectDeviceFragment(actionId=2131296340){devices=" + getDevices() + ", target=" + getTarget() + "}";
    }
}
