package app.enable;

import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.sync.Mutex;

/**
 * Receives the answer to MainActivity's Bluetooth enable request (PermissionContract kind 0) and
 * hands it to the request waiting on BluetoothEnableRequest.answerLock.
 */
public final class EnableResultCallback implements ActivityResultCallback {
    public final BluetoothEnabler enabler;

    public EnableResultCallback(BluetoothEnabler enabler) {
        this.enabler = enabler;
    }

    @Override
    public void onActivityResult(Object result) {
        BluetoothEnableRequest.answer = (Boolean) result;
        Mutex lock = BluetoothEnableRequest.answerLock;
        if (lock != null) {
            lock.unlock(null);
        }
    }
}
