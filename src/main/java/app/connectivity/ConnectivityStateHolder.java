package app.connectivity;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Hands the latest of a stream of values to a callback on the main thread. Values equal to the
 * last one handed over are dropped unless the update is forced; updates made before the callback
 * runs are merged into one call with the newest value. Kind 6 is the one the preset lists use.
 */
public final class ConnectivityStateHolder {
    public final int kind;
    public final Function1 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refresher = this::refresh;
    public Object value;
    public boolean delivered;

    public ConnectivityStateHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void update(Object newValue, boolean force) {
        if (!force && this.delivered && Objects.deepEquals(this.value, newValue)) {
            return;
        }
        this.value = newValue;
        this.delivered = false;
        this.handler.removeCallbacks(this.refresher);
        this.handler.post(this.refresher);
    }

    public final void refresh() {
        this.delivered = true;
        this.callback.invoke(this.value);
    }
}
