package host;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** Keeps what the app hands to Firebase Analytics (its events and the collection switch) for a test to read. */
@Implements(FirebaseAnalytics.class)
public class RecordedAnalytics {
    public static final List<String> names = new ArrayList<>();
    public static final List<Bundle> events = new ArrayList<>();
    public static Boolean collectionEnabled;

    @Implementation
    protected void logEvent(String name, Bundle params) {
        names.add(name);
        events.add(params);
    }

    @Implementation
    protected void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    @Resetter
    public static void reset() {
        names.clear();
        events.clear();
        collectionEnabled = null;
    }
}
