/*
 * Describes the navigation action to the upgrade-failed screen and its four arguments: model name,
 * title, message and exit code. The constructor puts all four keys into one map, with title and
 * message always null, and rejects a null exit code. getArguments copies each present key into a
 * Bundle for the navigation library. equals, hashCode and toString read the same map through the
 * getters, so two instances with the same values compare equal and hash alike.
 */
package app.upgrade3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import java.io.Serializable;
import java.util.HashMap;

public final class ToUpgradeFailedDirections implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts every key, so the containsKey checks below pass
     * for any instance whose map has not been changed since construction.
     */
    public final HashMap args = new HashMap();

    public ToUpgradeFailedDirections(String str, FirmwareUpdateAlert.ExitCode exitCode) {
        this.args.put("ModelName", str);
        // Title and Message are stored as explicit nulls, so their keys exist and the Bundle
        // receives them as null strings.
        this.args.put("Title", null);
        this.args.put("Message", null);
        // The check runs after the other puts; a null exit code throws, so no instance is ever
        // returned without one.
        if (exitCode == null) {
            throw new IllegalArgumentException("Argument \"ExitCode\" is marked as non-null but was passed a null value.");
        }
        this.args.put("ExitCode", exitCode);
    }
    @Override
    public int getActionId() {
        return R.id.to_upgrade_failed;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("ModelName")) {
            bundle.putString("ModelName", (String) this.args.get("ModelName"));
        }
        if (this.args.containsKey("Title")) {
            bundle.putString("Title", (String) this.args.get("Title"));
        }
        if (this.args.containsKey("Message")) {
            bundle.putString("Message", (String) this.args.get("Message"));
        }
        if (this.args.containsKey("ExitCode")) {
            FirmwareUpdateAlert.ExitCode exitCode = (FirmwareUpdateAlert.ExitCode) this.args.get("ExitCode");
            // The exit code's class decides the Bundle method: a Parcelable type goes through
            // putParcelable, otherwise a Serializable type goes through putSerializable, and a
            // type that is neither throws. A null value also takes the Parcelable branch, because
            // casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class) || exitCode == null) {
                bundle.putParcelable("ExitCode", (Parcelable) Parcelable.class.cast(exitCode));
            } else if (Serializable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class)) {
                bundle.putSerializable("ExitCode", (Serializable) Serializable.class.cast(exitCode));
            } else {
                throw new UnsupportedOperationException(FirmwareUpdateAlert.ExitCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public FirmwareUpdateAlert.ExitCode getExitCode() {
        return (FirmwareUpdateAlert.ExitCode) this.args.get("ExitCode");
    }

    public String getMessage() {
        return (String) this.args.get("Message");
    }

    public String getModelName() {
        return (String) this.args.get("ModelName");
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so no other type ever compares equal.
        if (obj == null || ToUpgradeFailedDirections.class != obj.getClass()) {
            return false;
        }
        ToUpgradeFailedDirections toUpgradeFailedDirections = (ToUpgradeFailedDirections) obj;
        // For each argument, both the presence of its key and its value must match, and a null
        // value equals only another null.
        if (this.args.containsKey("ModelName") != toUpgradeFailedDirections.args.containsKey("ModelName")) {
            return false;
        }
        if (getModelName() != null ? !getModelName().equals(toUpgradeFailedDirections.getModelName()) : toUpgradeFailedDirections.getModelName() != null) {
            return false;
        }
        if (this.args.containsKey("Title") != toUpgradeFailedDirections.args.containsKey("Title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(toUpgradeFailedDirections.getTitle()) : toUpgradeFailedDirections.getTitle() != null) {
            return false;
        }
        if (this.args.containsKey("Message") != toUpgradeFailedDirections.args.containsKey("Message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(toUpgradeFailedDirections.getMessage()) : toUpgradeFailedDirections.getMessage() != null) {
            return false;
        }
        if (this.args.containsKey("ExitCode") != toUpgradeFailedDirections.args.containsKey("ExitCode")) {
            return false;
        }
        if (getExitCode() != null ? !getExitCode().equals(toUpgradeFailedDirections.getExitCode()) : toUpgradeFailedDirections.getExitCode() != null) {
            return false;
        }
        return true;
    }

    public String getTitle() {
        return (String) this.args.get("Title");
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds model name, title, message and exit code with multiplier 31, counting null as 0,
        // then adds the action id last. Example with all four null: 31, then 31, then 961, then
        // 29791, then 923521, then 28629151, plus the action id.
        int hashCode = 1 * 31;
        int i2 = 0;
        int hashCode2 = hashCode + (getModelName() != null ? getModelName().hashCode() : 0);
        if (getTitle() != null) {
            i2 = getTitle().hashCode();
        }
        int hashCode3 = (hashCode2 * 31) + i2;
        if (getMessage() != null) {
            i = getMessage().hashCode();
        }
        return (((((hashCode3 * 31) + i) * 31) + (getExitCode() != null ? getExitCode().hashCode() : 0)) * 31) + R.id.to_upgrade_failed;
    }

    @Override
    public String toString() {
        // The label names the navigation action between the processing and failed screens rather
        // than this class.
        return "ActionUpgradeProcessingFragmentToUpgradeFailedFragment(actionId=" + getActionId() + "){ModelName=" + getModelName() + ", Title=" + getTitle() + ", Message=" + getMessage() + ", ExitCode=" + getExitCode() + "}";
    }
}
