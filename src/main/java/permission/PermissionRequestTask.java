/*
 * Runs as a Kotlin suspend lambda whose label field drives a two-state machine. In state 0 it
 * publishes a locked mutex in PermissionHolder, clears the previous answer, posts the permission
 * request to the UI thread and suspends on that mutex. When the mutex is unlocked, the coroutine
 * resumes in state 1. Both paths then clear the published mutex and turn the stored array into the
 * Boolean result.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import status.PermissionHolder;

/**
 * Asks the user for the given permissions and waits for the answer. The request is locked in
 * PermissionHolder.permissionRequest until MainActivity.onRequestPermissionsResult (request code
 * 1) stores the refused permissions and unlocks it. The result is TRUE when none was refused.
 */
public final class PermissionRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The request code MainActivity.onRequestPermissionsResult answers. */
    public static final int REQUEST_CODE = 1;

    public final Activity activity;
    public final String[] permissions;
    /**
     * Resume point of the state machine: 0 before the request, 1 while waiting for the answer.
     */
    public int label;

    public PermissionRequestTask(Activity activity, String[] permissions, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a fresh copy made by create, so its label starts at 0.
        PermissionRequestTask task = (PermissionRequestTask) create((CoroutineScope) scope, (Continuation) continuation);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PermissionRequestTask(this.activity, this.permissions, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Locked before asking, so an answer that comes at once still finds the lock.
                Mutex request = MutexKt.Mutex(true);
                PermissionHolder.permissionRequest = request;
                // Cleared so an array left from an earlier request is not read as this one's
                // answer.
                PermissionHolder.grantedPermissions = null;
                final Activity activity = this.activity;
                final String[] permissions = this.permissions;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                    }
                });
                // Set before lock is called, so a resume after the unlock enters case 1 instead of
                // asking again.
                this.label = 1;
                // The mutex was created locked, so this lock suspends until the mutex is unlocked;
                // if it returns without suspending, the code falls through at once.
                if (request.lock(null, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PermissionHolder.permissionRequest = null;
        String[] refused = PermissionHolder.grantedPermissions;
        // A null or empty array gives TRUE; an array holding one permission gives FALSE.
        return Boolean.valueOf(refused == null || refused.length == 0);
    }
}
