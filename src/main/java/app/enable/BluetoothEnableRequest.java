package app.enable;

import android.util.Log;

import androidx.lifecycle.D_2;

import kotlinx.coroutines.sync.Mutex;

/**
 * State of the check that Bluetooth is on (started by checkNow): the running
 * check thread, and the result (TRUE when Bluetooth is on or was turned on, FALSE when the user
 * refused).
 */
public final class BluetoothEnableRequest {
    /** The running check; null when none runs. */
    public static Thread pending;

    /**
     * The class's companion (the R8-merged ProfileInstallReporter; its checkNow starts the check for a
     * requester). The variant plays no part in that role.
     */
    public static final app.profile.ProfileInstallReporter reporter = new app.profile.ProfileInstallReporter(20);

    public static final D_2 result = new D_2();

    /** The user's answer to the last enable request (ACTION_REQUEST_ENABLE): TRUE when turned on. */
    public static Boolean answer;

    /** Locked while a request waits for the answer; EnableResultCallback unlocks it. */
    public static Mutex answerLock;

    private BluetoothEnableRequest() {
    }

    /**
     * Starts the check on its own thread unless one is running; a call meanwhile only logs.
     */
    public static void checkNow(Runnable check) {
        Thread thread = pending;
        if (thread == null) {
            thread = new Thread(check);
            pending = thread;
            thread.start();
        } else {
            Log.w("BluetoothEnableRequest", "checking now.");
        }
    }
}
