/*
 * Navigation directions for one action that carry ModelName, Title, Message and ExitCode in a
 * string-keyed map. The constructor fills all four keys, and getArguments copies them into a
 * Bundle for the navigator. equals, hashCode and toString read the same map through the typed
 * getters, so a key added to one of them must be added to all of them.
 */
package app.upgrade.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import java.io.Serializable;
import java.util.HashMap;

public final class ReleaseNoteToUpgradeFailedDirections implements NavDirections {
   public final HashMap arguments;

   /**
    * Message is always stored as null, and ModelName and Title may be null. A null exitCode,
    * though, is rejected with IllegalArgumentException, so no instance is created.
    */
   public ReleaseNoteToUpgradeFailedDirections(String modelName, String title, FirmwareUpdateAlert.ExitCode exitCode) {
      this.arguments = new HashMap();
      this.arguments.put("ModelName", modelName);
      this.arguments.put("Title", title);
      this.arguments.put("Message", null);
      if (exitCode != null) {
         this.arguments.put("ExitCode", exitCode);
      } else {
         throw new IllegalArgumentException("Argument \"ExitCode\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public final int getActionId() {
      return 2131296329;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("ModelName")) {
         bundle.putString("ModelName", (String)this.arguments.get("ModelName"));
      }

      if (this.arguments.containsKey("Title")) {
         bundle.putString("Title", (String)this.arguments.get("Title"));
      }

      if (this.arguments.containsKey("Message")) {
         bundle.putString("Message", (String)this.arguments.get("Message"));
      }

      if (this.arguments.containsKey("ExitCode")) {
         FirmwareUpdateAlert.ExitCode exitCode = (FirmwareUpdateAlert.ExitCode)this.arguments.get("ExitCode");
         // ExitCode goes in as a Parcelable when its class implements Parcelable, or when the
         // value is null, since the cast of null succeeds. Otherwise the class must be
         // Serializable; a class that is neither makes getArguments throw
         // UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class) || exitCode == null) {
            bundle.putParcelable("ExitCode", (Parcelable)Parcelable.class.cast(exitCode));
         } else {
            if (!Serializable.class.isAssignableFrom(FirmwareUpdateAlert.ExitCode.class)) {
               throw new UnsupportedOperationException(FirmwareUpdateAlert.ExitCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("ExitCode", (Serializable)Serializable.class.cast(exitCode));
         }
      }

      return bundle;
   }

   public final FirmwareUpdateAlert.ExitCode getExitCode() {
      return (FirmwareUpdateAlert.ExitCode)this.arguments.get("ExitCode");
   }

   public final String getMessage() {
      return (String)this.arguments.get("Message");
   }

   public final String getModelName() {
      return (String)this.arguments.get("ModelName");
   }

   public final String getTitle() {
      return (String)this.arguments.get("Title");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ReleaseNoteToUpgradeFailedDirections.class == other.getClass()) {
         ReleaseNoteToUpgradeFailedDirections that = (ReleaseNoteToUpgradeFailedDirections)other;
         // Each key is checked for presence first, then its values are compared, with null equal
         // only to null. Since the constructor puts all four keys, presence can differ only if the
         // public map was edited.
         if (this.arguments.containsKey("ModelName") != that.arguments.containsKey("ModelName")) {
            return false;
         } else if (this.getModelName() != null) {
            if (!this.getModelName().equals(that.getModelName())) {
               return false;
            }
         } else if (that.getModelName() != null) {
            return false;
         }

         if (this.arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
            return false;
         } else if (this.getTitle() != null) {
            if (!this.getTitle().equals(that.getTitle())) {
               return false;
            }
         } else if (that.getTitle() != null) {
            return false;
         }

         if (this.arguments.containsKey("Message") != that.arguments.containsKey("Message")) {
            return false;
         } else if (this.getMessage() != null) {
            if (!this.getMessage().equals(that.getMessage())) {
               return false;
            }
         } else if (that.getMessage() != null) {
            return false;
         }

         if (this.arguments.containsKey("ExitCode") != that.arguments.containsKey("ExitCode")) {
            return false;
         } else if (this.getExitCode() != null) {
            return this.getExitCode().equals(that.getExitCode());
         } else {
            return that.getExitCode() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Null fields contribute 0, which matches equals treating two nulls as equal.
      byte defaultHash = 0;
      int modelNameHash;
      if (this.getModelName() != null) {
         modelNameHash = this.getModelName().hashCode();
      } else {
         modelNameHash = 0;
      }

      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      int messageHash;
      if (this.getMessage() != null) {
         messageHash = this.getMessage().hashCode();
      } else {
         messageHash = 0;
      }

      int exitCodeHash = defaultHash;
      if (this.getExitCode() != null) {
         exitCodeHash = this.getExitCode().hashCode();
      }

      // Polynomial hash with multiplier 31, ending with the action id; int overflow wraps
      // silently. With ModelName, Title and Message null and an ExitCode hashing to 5, the terms
      // reach 28629306, and adding 2131296329 exceeds the int range, so the result wraps to
      // -2135041661.
      return ((((modelNameHash + 31) * 31 + titleHash) * 31 + messageHash) * 31 + exitCodeHash) * 31 + 2131296329;
   }

   @Override
   public final String toString() {
      // Null fields print as the text null through string concatenation.
      return "ActionFirmwareReleaseNoteFragmentToUpgradeFailedFragment(actionId=" + this.getActionId() + "){ModelName=" + this.getModelName() + ", Title=" + this.getTitle() + ", Message=" + this.getMessage() + ", ExitCode=" + this.getExitCode() + "}";
   }
}
