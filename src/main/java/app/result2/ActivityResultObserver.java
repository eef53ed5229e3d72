/*
 * Ties one registered result key to a lifecycle. On start it registers the callback with the
 * ResultRegistry and delivers any result that arrived meanwhile; on stop it unregisters the
 * callback; on destroy it releases the key. Waiting results can sit in the registry's pending map
 * of already-typed values or in its saved-state Bundle of raw ActivityResult parcels. Each one is
 * removed before delivery, so it is delivered once.
 */
package app.result2;

import android.os.Bundle;

import app.contract.ResultContract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean onStart = Lifecycle.Event.ON_START.equals(event);
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (onStart) {
            HashMap callbacks = registry.callbacks;
            ResultCallback resultCallback = this.callback;
            ResultContract contract = this.contract;
            // The wrapper pairs this contract with the callback under the key and stays registered
            // until ON_STOP.
            callbacks.put(key, new CallbackWrapper(contract, resultCallback));
            HashMap pendingResults = registry.pending;
            if (pendingResults.containsKey(key)) {
                Object typedResult = pendingResults.get(key);
                // Removed before the callback runs, so a later ON_START does not deliver the same
                // result again.
                pendingResults.remove(key);
                resultCallback.onResult(typedResult);
            }
            Bundle bundle = registry.savedState;
            // A raw result restored from saved state still needs the contract to turn its Intent
            // and code into the typed value.
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(key);
            if (activityResult != null) {
                bundle.remove(key);
                int resultCode = activityResult.resultCode;
                Object typedResult = contract.parseResult(activityResult.data, resultCode);
                resultCallback.onResult(typedResult);
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.callbacks.remove(key);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            // Only destroy releases the key; stop leaves pending and saved results in place for
            // the next start.
            registry.release(key);
        }
    }
}
