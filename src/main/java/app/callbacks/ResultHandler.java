package app.callbacks;

import android.util.Log;

/**
 * Receives the outcome of a request sent for a target. Kind 3 (the upgrade's service context) only
 * logs a request that no handler took.
 */
public final class ResultHandler {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onResult(boolean sent, Object request) {
        if (!sent) {
            Log.w("ServiceContext", "request not sent: " + request);
        }
    }
}
