package app.result2;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Results of launched requests by key: the callbacks registered while started, and the results that
 * wait for one, parsed in pending or raw (ActivityResult) in savedState, until ActivityResultObserver
 * registers the callback on start.
 */
public class ResultRegistry {
    public final HashMap callbacks = new HashMap();
    public final HashMap pending = new HashMap();
    public final Bundle savedState = new Bundle();

    /** Forgets key: its callback and any result still waiting for it. */
    public void release(String key) {
        callbacks.remove(key);
        if (pending.containsKey(key)) {
            pending.remove(key);
        }
        if (savedState.containsKey(key)) {
            savedState.remove(key);
        }
    }
}
