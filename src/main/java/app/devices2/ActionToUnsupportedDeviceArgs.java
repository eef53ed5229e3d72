/*
 * Navigation directions that carry a target string and an int code to a fixed action id. The code
 * is boxed into the same HashMap as the target and unboxed again by getCode and getArguments. The
 * map also drives equals, hashCode and toString.
 */
package app.devices2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToUnsupportedDeviceArgs implements NavDirections {

    public final HashMap arguments;

    /**
     * Both keys are put here. getCode needs the "code" key because it unboxes the stored Integer.
     */
    public ActionToUnsupportedDeviceArgs(String target, int code) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("target", target);
        hashMap.put("code", Integer.valueOf(code));
    }

    @Override
    public final int getActionId() {
        return 2131296341;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("target")) {
            bundle.putString("target", (String) hashMap.get("target"));
        }
        if (hashMap.containsKey("code")) {
            bundle.putInt("code", ((Integer) hashMap.get("code")).intValue());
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
        ActionToUnsupportedDeviceArgs actionSelectDeviceFragmentToDeviceUnsupportedFragment = (ActionToUnsupportedDeviceArgs) obj;
        HashMap hashMap = this.arguments;
        // Each key's presence is checked before its value, so an instance whose map lacks a key
        // never equals one that has it, whatever the values.
        if (hashMap.containsKey("target") != actionSelectDeviceFragmentToDeviceUnsupportedFragment.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(actionSelectDeviceFragmentToDeviceUnsupportedFragment.getTarget()) : actionSelectDeviceFragmentToDeviceUnsupportedFragment.getTarget() != null) {
            return false;
        }
        if (hashMap.containsKey("code") != actionSelectDeviceFragmentToDeviceUnsupportedFragment.arguments.containsKey("code")) {
            return false;
        }
        if (getCode() == actionSelectDeviceFragmentToDeviceUnsupportedFragment.getCode()) {
            return true;
        }
        return false;
    }

    public final int getCode() {
        return ((Integer) this.arguments.get("code")).intValue();
    }

    public final String getTarget() {
        return (String) this.arguments.get("target");
    }

    @Override
    public final int hashCode() {
        int targetHash;
        int codeHash;
        if (getTarget() != null) {
            targetHash = getTarget().hashCode();
        } else {
            targetHash = 0;
        }
        // Worked example for a null target and code 5: (0 + 31) * 31 = 961, then (961 + 5) * 31 =
        // 29946, plus the action id. A zero code adds 0, the same as using the code directly.
        int result = (targetHash + 31) * 31;
        int code = getCode();
        if (code != 0) {
            codeHash = code;
        } else {
            codeHash = 0;
        }
        return ((result + codeHash) * 31) + 2131296341;
    }

    @Override
    public final String toString() {
        return "ActionSelectDeviceFragmentToDeviceUnsupportedFragment(actionId=2131296341){target=" + getTarget() + ", code=" + getCode() + "}";
    }
}
