/*
 * Drives MainActivity through Robolectric and checks what it does before the app can go on: it
 * requests the two Bluetooth runtime permissions, then asks to turn the adapter on, or, if the
 * permissions are refused, shows an explanation dialog that leads to the app's settings page. Each
 * test reads the requests the activity made from its ShadowActivity, answers them by hand, and
 * lets Start.waitFor pass time between steps so that posted work runs.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** On a phone where the app may not use Bluetooth yet and Bluetooth is off, MainActivity asks for both first. */
@RunWith(RobolectricTestRunner.class)
public class PermissionStartTest {
    @Test
    public void mainActivityAsksForBluetoothPermissionsThenToTurnBluetoothOnThenGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is switched off before the activity is built, so once the permissions are
        // granted the activity has to ask for Bluetooth to be enabled.
        Shadows.shadowOf(adapter).setEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.waitFor(500);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN},
                request.requestedPermissions);
        // The grant is recorded on the application before the callback, so a permission check made
        // while handling the result sees both as granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // new int[2] holds two zeros, which is PackageManager.PERMISSION_GRANTED for each
        // requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        Start.waitFor(500);

        Intent enable = shadow.getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // The adapter is turned on before the result arrives, as it would be after the user
        // accepts, so the activity finds Bluetooth on.
        Shadows.shadowOf(adapter).setEnabled(true);
        shadow.receiveResult(enable, Activity.RESULT_OK, null);
        Start.waitFor(3500);

        // Past the splash screen: the user agreement, the first start's next screen.
        assertNotNull(Start.find("eulaCheck"));
    }

    @Test
    public void refusingThePermissionsShowsWhyAndExitsToTheAppSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.waitFor(500);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, given for both permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        Start.waitFor(500);

        // The dialog that tells why the app needs them; its only button leads to the app's settings page.
        Start.find("button1").performClick();
        Start.waitFor(100);
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // A package: URI naming this app makes the settings page the app's own details page.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertTrue(activity.isFinishing());
    }
}
