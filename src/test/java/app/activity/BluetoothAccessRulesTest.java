/*
 * Drives PermissionContract of kinds 0 and 2, EnableResultCallback and the static fields of
 * BluetoothEnableRequest directly. Those fields outlive a single test, so the last two tests first
 * set them to a known value, and the thread test clears pending again at its end.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.enable.BluetoothEnableRequest;
import app.enable.EnableResultCallback;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main activity's access to Bluetooth: the enable request is answered TRUE only by RESULT_OK,
 * the permission request reports each permission as granted or not (nothing for a cancelled
 * request, and no launch at all for an empty one), the enable answer reaches the waiting check,
 * and only one check runs at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothAccessRulesTest {

    @Test
    public void enableRequestIsAnsweredByResultOkOnly() {
        // Kind 0 is the enable contract. Its intent must carry the platform's enable action, and
        // any result code other than RESULT_OK (here RESULT_CANCELED) reads as false.
        PermissionContract enable = new PermissionContract(0);
        Intent intent = enable.createIntent(RuntimeEnvironment.getApplication(), 0);
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", intent.getAction());
        assertEquals(true, enable.parseResult(Activity.RESULT_OK, null));
        assertEquals(false, enable.parseResult(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void permissionRequestReportsEachPermission() {
        PermissionContract permissions = new PermissionContract(2);
        // An empty permission array must be answered synchronously with an empty map, so no
        // request is launched for it.
        assertTrue(((Map) permissions.getSynchronousResult(RuntimeEnvironment.getApplication(), new String[0]).getValue()).isEmpty());

        // Grant result 0 is the platform's PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so the
        // first permission maps to true and the second to false.
        Intent answer = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
                        new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map result = (Map) permissions.parseResult(Activity.RESULT_OK, answer);
        assertEquals(true, result.get("android.permission.BLUETOOTH_CONNECT"));
        assertEquals(false, result.get("android.permission.BLUETOOTH_SCAN"));
        assertTrue(((Map) permissions.parseResult(Activity.RESULT_CANCELED, answer)).isEmpty());
    }

    @Test
    public void enableAnswerReachesTheWaitingCheck() {
        // Mutex(true) starts locked, as the lock is while a check waits for the answer; after the
        // callback runs, the answer must be stored and the lock released.
        BluetoothEnableRequest.answerLock = MutexKt.Mutex(true);
        new EnableResultCallback(null).onActivityResult(Boolean.TRUE);
        assertSame(Boolean.TRUE, BluetoothEnableRequest.answer);
        assertFalse(BluetoothEnableRequest.answerLock.isLocked());
    }

    @Test
    public void onlyOneCheckRunsAtATime() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // ran starts at 2, so a count of 1 at the end proves that exactly one check body ran;
        // release holds that body until after the second call.
        CountDownLatch ran = new CountDownLatch(2);
        Runnable check = () -> {
            ran.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
        BluetoothEnableRequest.pending = null;
        BluetoothEnableRequest.checkNow(check);
        Thread first = BluetoothEnableRequest.pending;
        // The second call comes while the first thread is still blocked on release, so pending
        // must still be the same thread.
        BluetoothEnableRequest.checkNow(check);
        assertSame(first, BluetoothEnableRequest.pending);
        release.countDown();
        first.join(5000);
        assertEquals(1, ran.getCount());
        BluetoothEnableRequest.pending = null;
    }
}
