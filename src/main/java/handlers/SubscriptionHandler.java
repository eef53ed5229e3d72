package handlers;

import android.os.Bundle;
import android.util.Log;

/**
 * R8-merged handler; kind 14 is the analytics event logger used until analytics is available: it
 * drops every event.
 */
public final class SubscriptionHandler {
    public final int kind;

    public SubscriptionHandler(int kind) {
        this.kind = kind;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
