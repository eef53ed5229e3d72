/*
 * Navigation directions that carry a single "model" string as the argument bundle for one fixed
 * action id. Equality compares class, presence of the model key and the model value, and the hash
 * mixes the model's hash with that same action id.
 */
package app.ui2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ConnectLostArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always adds "model", even when the value is
     * null.
     */
    public final HashMap values = new HashMap();

    public ConnectLostArgs(String model) {
        this.values.put("model", model);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();

        // Since the constructor always sets the key, the bundle always gets a "model" entry,
        // possibly null.
        if (this.values.containsKey("model")) {
            String model = (String)this.values.get("model");
            result.putString("model", model);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return 2131296322;
    }

    public String getModel() {
        return (String)this.values.get("model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ConnectLostArgs.class == object.getClass()) {
            ConnectLostArgs other = (ConnectLostArgs)object;
            // Key presence is compared before values, so a missing key and a null model are not
            // treated as equal.
            if (this.values.containsKey("model") != other.values.containsKey("model")) {
                return false;
            }

            if (this.getModel() != null) {
                if (!this.getModel().equals(other.getModel())) {
                    return false;
                }
            } else if (other.getModel() != null) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // With a null model the result is (0 + 31) * 31 + 2131296322 = 2131297283.
        return ((this.getModel() != null ? this.getModel().hashCode() : 0) + 31) * 31 + 2131296322;
    }

    @Override
    public String toString() {
        return "ActionDashboardFragmentToConnectLostFragment(actionId=" + this.getActionId() + "){model=" + this.getModel() + "}";
    }
}
