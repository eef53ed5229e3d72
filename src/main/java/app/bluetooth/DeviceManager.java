/*
 * Holds the current device, wrapped in an OperationResult, in an observable store that its own
 * kind-0 event listener keeps up to date, and keeps a main-looper handler.
 */
package app.bluetooth;

import android.os.Handler;
import android.os.Looper;

import app.livedata.ObservableValue;
import app.result.OperationResult;

public final class DeviceManager {
    public final DeviceEventListener listener = new DeviceEventListener(0, this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ObservableValue store = new ObservableValue();

    public DeviceInfo getCurrentDevice() {
        OperationResult current = (OperationResult) this.store.value;
        // Null until a result has been stored.
        return current != null ? (DeviceInfo) current.data : null;
    }

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = store;
}
