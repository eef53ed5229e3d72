/*
 * Describes the navigation action to the upgrade-succeeded screen, carrying only the model name,
 * which may be null. The name sits in a map that getArguments copies into a Bundle, and that
 * equals, hashCode and toString read through getModelName.
 */
package app.upgrade3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.R;

import java.util.HashMap;

public final class ToUpgradeSucceededDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToUpgradeSucceededDirections(String str) {
        // Stored even when null, so the key is always present and the Bundle gets a null string.
        this.arguments.put("ModelName", str);
    }
    @Override
    public int getActionId() {
        return R.id.to_upgrade_succeeded;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ModelName")) {
            bundle.putString("ModelName", (String) this.arguments.get("ModelName"));
        }
        return bundle;
    }

    public String getModelName() {
        return (String) this.arguments.get("ModelName");
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToUpgradeSucceededDirections.class != obj.getClass()) {
            return false;
        }
        ToUpgradeSucceededDirections toUpgradeSucceededDirections = (ToUpgradeSucceededDirections) obj;
        // Key presence and value must both match, and a null name equals only another null name.
        if (this.arguments.containsKey("ModelName") != toUpgradeSucceededDirections.arguments.containsKey("ModelName")) {
            return false;
        }
        if (getModelName() != null ? !getModelName().equals(toUpgradeSucceededDirections.getModelName()) : toUpgradeSucceededDirections.getModelName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (getModelName() != null) {
            i = getModelName().hashCode();
        }
        // Example: a null model name gives (31 + 0) * 31, that is 961, plus the action id.
        return ((1 * 31) + i) * 31 + R.id.to_upgrade_succeeded;
    }

    @Override
    public String toString() {
        return "ActionUpgradeProcessingFragmentToUpgradeSucceededFragment(actionId=" + getActionId() + "){ModelName=" + getModelName() + "}";
    }
}
