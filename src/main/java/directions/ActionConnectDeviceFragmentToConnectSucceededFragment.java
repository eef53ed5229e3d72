/*
 * Navigation directions for one fixed action that takes no arguments. Every instance is equal to
 * every other, and each hashes to the action id.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.R;

/**
 * Navigation direction from the connect screen to the connect-succeeded screen; it carries no
 * arguments.
 */
public final class ActionConnectDeviceFragmentToConnectSucceededFragment implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_ConnectDeviceFragment_to_ConnectSucceededFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new empty Bundle on each call, so a caller that adds to it leaves later calls
        // unaffected.
        return new Bundle();
    }

    @Override
    public final boolean equals(Object other) {
        // The class has no fields, so the type alone decides equality, which matches the identical
        // hashCode of every instance.
        return other instanceof ActionConnectDeviceFragmentToConnectSucceededFragment;
    }

    @Override
    public final int hashCode() {
        return getActionId();
    }

    @Override
    public final String toString() {
        return "ActionConnectDeviceFragmentToConnectSucceededFragment(actionId=" + getActionId() + ")";
    }
}
