/*
 * Checks each navigation action against its destination's argument class. Every action object
 * reports its graph action id, and the Bundle from getArguments is passed to the destination's
 * fromBundle to read each value back. A second test passes empty or partial Bundles to fromBundle
 * to show which arguments are required (they throw IllegalArgumentException) and which fall back
 * to a default. Robolectric supplies a working android.os.Bundle.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import app.devices2.ActionToUnsupportedDeviceArgs;
import app.ui2.ConnectLostArgs;
import app.upgrade.directions.ReleaseNoteToLowBatteryDirections;

import com.dalratix.hs.hpctrl.R;

import connectfailed.ConnectFailedFragmentArgs;
import connectfailed.DeviceUnsupportedFragmentArgs;

import guide.GuideNavArgs;

import lost.LostNavArgs;

import lowbatterysupport.UpgradeLowBatteryArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Navigation between the screens: each action carries the id of its nav graph action, and what it
 * writes is what the destination's arguments read; a required argument that is missing is an
 * error, an optional one falls back to its default.
 */
@RunWith(RobolectricTestRunner.class)
public class NavArgumentsTest {

    @Test
    public void actionsCarryTheirGraphIdsAndTheirArgumentsReachTheDestination() {
        // Writer and reader are separate classes that agree only through Bundle key names, so
        // renaming a key on either side makes the read throw or lose the value; here error code 3
        // goes in and 3 comes out.
        ScanToConnectFailedAction failed = new ScanToConnectFailedAction(3);
        assertEquals(R.id.action_ScanDeviceFragment_to_ConnectFailedFragment, failed.getActionId());
        assertEquals(3, ConnectFailedFragmentArgs.fromBundle(failed.getArguments()).getErrorCode());

        // A null target is accepted and read back as null, so target is nullable while the error
        // code 5 still travels.
        ActionToUnsupportedDeviceArgs unsupported = new ActionToUnsupportedDeviceArgs(null, 5);
        assertEquals(R.id.action_SelectDeviceFragment_to_DeviceUnsupportedFragment, unsupported.getActionId());
        DeviceUnsupportedFragmentArgs unsupportedArgs = DeviceUnsupportedFragmentArgs.fromBundle(unsupported.getArguments());
        assertNull(unsupportedArgs.getTarget());
        assertEquals(5, unsupportedArgs.getErrorCode());

        ConnectLostArgs lost = new ConnectLostArgs("model-a");
        assertEquals(R.id.action_DashboardFragment_to_ConnectLostFragment, lost.getActionId());
        assertEquals("model-a", LostNavArgs.fromBundle(lost.getArguments()).getNavigationArg());

        ReleaseNoteToLowBatteryDirections lowBattery = new ReleaseNoteToLowBatteryDirections(1);
        assertEquals(R.id.action_FirmwareReleaseNoteFragment_to_UpgradeLowBatteryFragment, lowBattery.getActionId());
        assertEquals(1, UpgradeLowBatteryArgs.fromBundle(lowBattery.getArguments()).getDeviceId());

        // Only the id is checked for the scan-to-select action; its string argument is not read
        // back here.
        assertEquals(R.id.action_ScanDeviceFragment_to_SelectDeviceFragment, new ScanToSelectDeviceAction("[]").getActionId());
    }

    @Test
    public void missingRequiredArgumentsFailAndOptionalOnesTakeTheirDefault() {
        assertThrows(IllegalArgumentException.class, () -> ConnectFailedFragmentArgs.fromBundle(new Bundle()));
        assertThrows(IllegalArgumentException.class, () -> LostNavArgs.fromBundle(new Bundle()));
        // "target" is the key DeviceUnsupportedFragmentArgs reads, yet with it present and no
        // error code the read still throws, so the error code is required on its own.
        Bundle targetOnly = new Bundle();
        targetOnly.putString("target", "device");
        assertThrows(IllegalArgumentException.class, () -> DeviceUnsupportedFragmentArgs.fromBundle(targetOnly));

        assertNull(GuideNavArgs.fromBundle(new Bundle()).getNavigationArg());
        // Two instances read from separate empty Bundles compare equal, so the args class has
        // value equality rather than identity.
        assertEquals(GuideNavArgs.fromBundle(new Bundle()), GuideNavArgs.fromBundle(new Bundle()));
    }
}
