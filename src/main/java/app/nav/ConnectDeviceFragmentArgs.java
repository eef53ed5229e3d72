/*
 * Typed view of the two string arguments, "devices" and "target", that the connect-device screen
 * receives. fromBundle is the only shown way to fill them. It rejects a bundle that lacks either
 * key or holds null for it, so each instance it builds has both values non-null. The getters read
 * from the shared map, and equals and hashCode compare both values without failing on null.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ConnectDeviceFragmentArgs
    implements NavArgs {

  /**
   * An instance made with the default constructor has an empty map, so both getters return null.
   */
  public final HashMap arguments = new HashMap();

  public static ConnectDeviceFragmentArgs fromBundle(Bundle bundle) {
    ConnectDeviceFragmentArgs connectDeviceFragmentArgs = new ConnectDeviceFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(ConnectDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("devices")) {
      String string = bundle.getString("devices");
      if (string == null) {
        // A key that is present but null is rejected just as a missing key is, so "devices" is
        // never stored as null.
        throw new IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value.");
      }
      connectDeviceFragmentArgs.arguments.put("devices", string);
    } else {
      throw new IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target")) {
      String string2 = bundle.getString("target");
      if (string2 == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      connectDeviceFragmentArgs.arguments.put("target", string2);
    } else {
      // "target" has no default, so a bundle without it cannot be turned into arguments at all.
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return connectDeviceFragmentArgs;
  }

  public final String getDevices() {
    return (String) this.arguments.get("devices");
  }

  public final String getTarget() {
    return (String) this.arguments.get("target");
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null) {
      if (ConnectDeviceFragmentArgs.class == other.getClass()) {
        ConnectDeviceFragmentArgs connectDeviceFragmentArgs2 = (ConnectDeviceFragmentArgs) other;
        if (this.arguments.containsKey("devices") != connectDeviceFragmentArgs2.arguments.containsKey("devices")) {
          return false;
        }
        // Compares without failing on null, so two instances with both values null are equal.
        if (getDevices() == null ? connectDeviceFragmentArgs2.getDevices() != null : !getDevices().equals(connectDeviceFragmentArgs2.getDevices())) {
          return false;
        }
        if (this.arguments.containsKey("target") != connectDeviceFragmentArgs2.arguments.containsKey("target")) {
          return false;
        }
        if (getTarget() == null ? connectDeviceFragmentArgs2.getTarget() != null : !getTarget().equals(connectDeviceFragmentArgs2.getTarget())) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // With devices null and target hash t the result is 31*31+t, i.e. 961+t.
    return (31 + (getDevices() != null ? getDevices().hashCode() : 0)) * 31 + (getTarget() != null ? getTarget().hashCode() : 0);
  }

  public final String toString() {
    return "ConnectDeviceFragmentArgs{devices=" +
        getDevices() +
        ", target=" +
        getTarget() +
        "}";
  }

}
