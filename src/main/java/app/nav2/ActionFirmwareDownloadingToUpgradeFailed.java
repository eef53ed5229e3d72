/*
 * Describes one navigation action, from the firmware downloading screen to the upgrade-failed
 * screen, along with its arguments. The constructor fills a map with the model name, the title, a
 * null message and the required exit code. getArguments copies those entries into a Bundle for the
 * navigation library, and the getters read the same map. equals, hashCode and toString all read
 * the map through those getters, so two instances with the same arguments compare equal.
 */
package app.nav2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert.ExitCode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionFirmwareDownloadingToUpgradeFailed implements NavDirections {
    /**
     * Keyed by the same strings that the Bundle uses. The map is public and mutable, so entries
     * changed after construction show up in getArguments, the getters, equals and hashCode.
     */
    public final HashMap arguments;

    public ActionFirmwareDownloadingToUpgradeFailed(String modelName, String title, ExitCode exitCode) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("ModelName", modelName);
        hashMap.put("Title", title);
        // Message has no constructor parameter and starts as null, but its key is present. Because
        // of that, getArguments writes a null string under Message instead of skipping it.
        hashMap.put("Message", null);
        // The other three keys are stored before this check. A null exit code still throws, so no
        // instance is ever returned with a missing ExitCode.
        if (exitCode != null) {
            hashMap.put("ExitCode", exitCode);
            return;
        }
        throw new IllegalArgumentException("Argument \"ExitCode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        // This resource id is what the navigation graph matches. It is also folded into hashCode
        // and printed by toString.
        return R.id.action_firmwareDownloadingFragment_to_upgradeFailedFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call. Any key absent from the map is skipped, not written
        // as null.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("ModelName")) {
            bundle.putString("ModelName", (String) hashMap.get("ModelName"));
        }
        if (hashMap.containsKey("Title")) {
            bundle.putString("Title", (String) hashMap.get("Title"));
        }
        if (hashMap.containsKey("Message")) {
            bundle.putString("Message", (String) hashMap.get("Message"));
        }
        if (hashMap.containsKey("ExitCode")) {
            ExitCode exitCode = (ExitCode) hashMap.get("ExitCode");
            // The null test lets a null value take the Parcelable branch, since casting null
            // always succeeds. Otherwise a non-Parcelable type falls back to Serializable, and an
            // enum type would land there because every enum is Serializable.
            if (Parcelable.class.isAssignableFrom(ExitCode.class) || exitCode == null) {
                bundle.putParcelable("ExitCode", (Parcelable) Parcelable.class.cast(exitCode));
            } else if (Serializable.class.isAssignableFrom(ExitCode.class)) {
                bundle.putSerializable("ExitCode", (Serializable) Serializable.class.cast(exitCode));
            } else {
                throw new UnsupportedOperationException(ExitCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ExitCode getExitCode() {
        return (ExitCode) this.arguments.get("ExitCode");
    }

    public final String getMessage() {
        return (String) this.arguments.get("Message");
    }

    public final String getModelName() {
        return (String) this.arguments.get("ModelName");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionFirmwareDownloadingToUpgradeFailed actionFirmwareDownloadingToUpgradeFailed = (ActionFirmwareDownloadingToUpgradeFailed) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("ModelName");
        HashMap hashMap2 = actionFirmwareDownloadingToUpgradeFailed.arguments;
        // Key presence is compared before the values. A missing key and a key mapped to null are
        // therefore unequal, even though both getters return null.
        if (containsKey != hashMap2.containsKey("ModelName")) {
            return false;
        }
        if (getModelName() == null ? actionFirmwareDownloadingToUpgradeFailed.getModelName() != null : !getModelName().equals(actionFirmwareDownloadingToUpgradeFailed.getModelName())) {
            return false;
        }
        if (hashMap.containsKey("Title") != hashMap2.containsKey("Title")) {
            return false;
        }
        if (getTitle() == null ? actionFirmwareDownloadingToUpgradeFailed.getTitle() != null : !getTitle().equals(actionFirmwareDownloadingToUpgradeFailed.getTitle())) {
            return false;
        }
        if (hashMap.containsKey("Message") != hashMap2.containsKey("Message")) {
            return false;
        }
        if (getMessage() == null ? actionFirmwareDownloadingToUpgradeFailed.getMessage() != null : !getMessage().equals(actionFirmwareDownloadingToUpgradeFailed.getMessage())) {
            return false;
        }
        if (hashMap.containsKey("ExitCode") != hashMap2.containsKey("ExitCode")) {
            return false;
        }
        return getExitCode() == null ? actionFirmwareDownloadingToUpgradeFailed.getExitCode() == null : getExitCode().equals(actionFirmwareDownloadingToUpgradeFailed.getExitCode());
    }

    public final String getTitle() {
        return (String) this.arguments.get("Title");
    }

    public final int hashCode() {
        // Folds the four arguments with a multiplier of 31, counting null as 0, then adds the
        // action id. For example, with all four null: 31*31 = 961, *31 = 29791, *31 = 923521, *31
        // = 28629151, plus the action id.
        return ((((((((getModelName() != null ? getModelName().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getExitCode() != null ? getExitCode().hashCode() : 0)) * 31 + R.id.action_firmwareDownloadingFragment_to_upgradeFailedFragment;
    }

    public final String toString() {
        return "ActionFirmwareDownloadingFragmentToUpgradeFailedFragment(actionId=" + R.id.action_firmwareDownloadingFragment_to_upgradeFailedFragment + "){ModelName=" + getModelName() + ", Title=" + getTitle() + ", Message=" + getMessage() + ", ExitCode=" + getExitCode() + "}";
    }
}
