package event;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalratix.hs.hpctrl.R;

/**
 * A retry the user asked for on the connection-lost screen: the way back to the connection guide for the
 * model that was connected (its "model" argument), from which the search starts again.
 */
public final class RetryEvent implements NavDirections {
    public final String deviceName;

    public RetryEvent(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public int getActionId() {
        return R.id.action_ConnectLostFragment_to_ConnectGuideFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("model", deviceName);
        return result;
    }
}
