/*
 * Navigation directions for the failed-connection destination, carrying one int argument named
 * code that is copied into a Bundle on request.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ScanToConnectFailedAction implements NavDirections
{
    public final HashMap arguments = new HashMap();

    public ScanToConnectFailedAction(int code)
    {
        // code is always stored, so getCode's unboxing never sees null.
        this.arguments.put("code", Integer.valueOf(code));
    }

    @Override
    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("code")) {
            bundle.putInt("code", ((Integer) this.arguments.get("code")).intValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (ScanToConnectFailedAction.class != object.getClass()) {
            return false;
        }
        ScanToConnectFailedAction scan_to_connect = (ScanToConnectFailedAction) object;
        // Two actions are equal when both hold code or both lack it, and their codes match.
        return this.arguments.containsKey("code") == scan_to_connect.arguments.containsKey("code") && getCode() == scan_to_connect.getCode();
    }

    @Override
    public int getActionId()
    {
        return 2131296338;
    }

    public int getCode()
    {
        return ((Integer) this.arguments.get("code")).intValue();
    }

    @Override
    public int hashCode()
    {
        // Code 0 gives 31 × 31 = 961, plus the action id.
        return (31 * (getCode() + 31)) + 2131296338;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ActionScanDeviceFragmentToConnectFailedFragment(actionId=2131296338){code=").append(getCode()).append("}").toString();
    }
}
