package app.components;

import android.util.Log;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Runs when the analytics connector becomes available: the registry logs through it from then on. */
public final class DeferredSetup implements Deferred.DeferredHandler {
    public final ComponentRegistry registry;

    public DeferredSetup(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void handle(Provider provider) {
        Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.");
        this.registry.analytics = provider.get();
    }
}
