/*
 * Navigation directions for one action that carry a single int argument, Target. The fixed action
 * id and a Bundle built from the argument map are what the navigator consumes. Equality compares
 * Target only, and the hash adds the action id.
 */
package app.upgrade.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ReleaseNoteToLowBatteryDirections implements NavDirections {
   public final HashMap arguments;

   public ReleaseNoteToLowBatteryDirections(int target) {
      this.arguments = new HashMap();
      this.arguments.put("Target", target);
   }

   @Override
   public final int getActionId() {
      return 2131296330;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The constructor always puts Target, so the Bundle carries it unless the public map is
      // changed.
      if (this.arguments.containsKey("Target")) {
         bundle.putInt("Target", (Integer)this.arguments.get("Target"));
      }

      return bundle;
   }

   public final int getTarget() {
      return (Integer)this.arguments.get("Target");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ReleaseNoteToLowBatteryDirections.class == other.getClass()) {
         ReleaseNoteToLowBatteryDirections that = (ReleaseNoteToLowBatteryDirections)other;
         return this.arguments.containsKey("Target") != that.arguments.containsKey("Target") ? false : this.getTarget() == that.getTarget();
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For Target 2: (2 + 31) * 31 + 2131296330 = 2131297353.
      return (this.getTarget() + 31) * 31 + 2131296330;
   }

   @Override
   public final String toString() {
      return "ActionFirmwareReleaseNoteFragmentToUpgradeLowBatteryFragment(actionId=" + this.getActionId() + "){Target=" + this.getTarget() + "}";
   }
}
