/*
 * Navigation action to the connect-failed screen that carries one required int argument, "code".
 * The argument is kept in a map and copied into a Bundle when navigation asks for it.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.R;

import java.util.HashMap;

public final class ActionConnectDeviceFragmentToConnectFailedFragment
    implements NavDirections {

  public final HashMap arguments = new HashMap();

  public ActionConnectDeviceFragmentToConnectFailedFragment(int code) {
    this.arguments.put("code", Integer.valueOf(code));
  }

  @Override
  public final int getActionId() {
    // Returns a numeric literal, while hashCode and toString use the R.id constant.
    return 2131296315;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The constructor always stores "code", so this check passes for every instance and the bundle
    // always carries it.
    if (this.arguments.containsKey("code")) {
      bundle.putInt("code", ((Integer) this.arguments.get("code")).intValue());
    }
    return bundle;
  }

  public final int getCode() {
    // Unboxes the stored Integer.
    return ((Integer) this.arguments.get("code")).intValue();
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null) {
      if (ActionConnectDeviceFragmentToConnectFailedFragment.class == other.getClass()) {
        ActionConnectDeviceFragmentToConnectFailedFragment actionDevicesListFragmentToConnectFailedFragment2 = (ActionConnectDeviceFragmentToConnectFailedFragment) other;
        // The containsKey check compares the presence of "code" before its value is compared.
        if (this.arguments.containsKey("code") != actionDevicesListFragmentToConnectFailedFragment2.arguments.containsKey("code")) {
          return false;
        }
        return getCode() == actionDevicesListFragmentToConnectFailedFragment2.getCode();
      }
    }
    return false;
  }

  public final int hashCode() {
    // For code 3 this gives (31+3)*31 plus the action id, i.e. 1054 plus the id.
    return (31 + getCode()) * 31 + R.id.action_ConnectDeviceFragment_to_ConnectFailedFragment;
  }

  public final String toString() {
    return "ActionConnectDeviceFragmentToConnectFailedFragment(actionId=" + R.id.action_ConnectDeviceFragment_to_ConnectFailedFragment + "){code=" + getCode() + "}";
  }

}
