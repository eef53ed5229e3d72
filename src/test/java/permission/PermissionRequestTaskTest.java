/*
 * request() runs a PermissionRequestTask inside runBlocking on a separate thread, because the call
 * blocks until it is answered, while the test thread drives the main looper. It first clears the
 * static PermissionHolder.permissionRequest and then polls until the task has published a new one.
 * It then idles the main looper until the activity has recorded the request, and checks its code
 * and its permissions. Finally it stores the refused list in PermissionHolder.grantedPermissions
 * and unlocks the request; the task reads that field only after it is woken. The shared static
 * state makes this order binding.
 */
package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import status.PermissionHolder;

/**
 * The permission request waits for the activity's answer and is granted only when no permission
 * was refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTaskTest {
    private static final String[] PERMISSIONS = {
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};

    @Test
    public void grantedOnlyWhenNothingWasRefused() throws Exception {
        // With no permission refused, the task returns TRUE.
        assertEquals(Boolean.TRUE, request(new String[0]));
        // A single refused permission is enough for FALSE.
        assertEquals(Boolean.FALSE, request(new String[] {"android.permission.BLUETOOTH_SCAN"}));
    }

    /** Runs the request on a check thread and answers it as MainActivity.onRequestPermissionsResult does. */
    private static Object request(String[] refused) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the holder lets the polling loop below see only the request that this run
        // creates.
        PermissionHolder.permissionRequest = null;
        // A one-element array lets the lambda hand its result back to the test thread.
        Object[] result = new Object[1];
        Thread check = new Thread(() -> {
            try {
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (Function2) new PermissionRequestTask(activity, PERMISSIONS, null));
            } catch (InterruptedException e) {
                // Restores the interrupt flag; result[0] then stays null.
                Thread.currentThread().interrupt();
            }
        });
        check.start();
        // Polls at most 1000 times with 5 ms sleeps, about 5 s in all.
        for (int i = 0; i < 1000 && PermissionHolder.permissionRequest == null; i++) {
            Thread.sleep(5);
        }
        // The request reaches the activity through the main looper once the check thread has posted it.
        ShadowActivity.PermissionsRequest asked = null;
        // Each round idles the main looper and then asks the shadow activity for the last
        // permission request.
        for (int i = 0; i < 1000 && asked == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = shadowOf(activity).getLastRequestedPermission();
            if (asked == null) {
                Thread.sleep(5);
            }
        }
        assertEquals(PermissionRequestTask.REQUEST_CODE, asked.requestCode);
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);

        PermissionHolder.grantedPermissions = refused;
        // Unlocking wakes the blocked check thread so the task can return.
        PermissionHolder.permissionRequest.unlock(null);
        // Waits at most 5 s; if the thread is still running, result[0] may still be null.
        check.join(5000);
        return result[0];
    }
}
