/*
 * Navigation directions for the device-selection destination, carrying one String argument named
 * devices that is placed in a Bundle when present.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ScanToSelectDeviceAction implements NavDirections
{
    public final HashMap arguments = new HashMap();

    public ScanToSelectDeviceAction(String s)
    {
        // A null s is stored as is; equals, hashCode and toString all accept it.
        arguments.put("devices", s);
    }

    @Override
    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("devices")) {
            bundle.putString("devices", (String) arguments.get("devices"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ScanToSelectDeviceAction.class != obj.getClass()) {
            return false;
        }
        obj = (ScanToSelectDeviceAction) obj;
        if (arguments.containsKey("devices") != ((ScanToSelectDeviceAction) (obj)).arguments.containsKey("devices")) {
            return false;
        }
        // Two null device strings count as equal, while a null and a non-null string never do.
        if (getDevices() != null) {
            if (!getDevices().equals(((ScanToSelectDeviceAction) (obj)).getDevices())) {
                return false;
            }
            return true;
        } else
        if (((ScanToSelectDeviceAction) (obj)).getDevices() != null)
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public int getActionId()
    {
        return 2131296339;
    }

    public String getDevices()
    {
        return (String) arguments.get("devices");
    }

    @Override
    public int hashCode()
    {
        int hash;
        // Null devices hash as 0, so the result becomes (0 + 31) × 31 = 961 plus the action id,
        // which keeps this in step with equals.
        if (getDevices() != null)
        {
            hash = getDevices().hashCode();
        } else
        {
            hash = 0;
        }
        return (hash + 31) * 31 + 2131296339;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ActionScanDeviceFragmentToSelectDeviceFragment(actionId=2131296339){devices=").append(getDevices()).append("}").toString();
    }
}
