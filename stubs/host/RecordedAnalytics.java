package host;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for Firebase Analytics' service: keeps what the app hands to Firebase Analytics (its events and the
 * collection switch) for a test to read and for the start to print; nothing goes over the network.
 */
@Implements(FirebaseAnalytics.class)
public class RecordedAnalytics {
    public static final List<String> names = new ArrayList<>();
    public static final List<Bundle> events = new ArrayList<>();
    public static Boolean collectionEnabled;
    private static int printed;
    private static Boolean printedCollection;

    @Implementation
    protected void logEvent(String name, Bundle params) {
        names.add(name);
        events.add(params);
    }

    @Implementation
    protected void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Prints what the app handed over since the last print: "analytics <event> <key>=<value> ...", "analytics collection on|off". */
    static void printNew() {
        if (collectionEnabled != null && !collectionEnabled.equals(printedCollection)) {
            System.out.println("analytics collection " + (collectionEnabled ? "on" : "off"));
        }
        printedCollection = collectionEnabled;
        for (; printed < names.size(); printed++) {
            StringBuilder line = new StringBuilder("analytics ").append(names.get(printed));
            Bundle params = events.get(printed);
            for (String key : new TreeSet<>(params.keySet())) line.append(' ').append(key).append('=').append(params.get(key));
            System.out.println(line);
        }
    }

    @Resetter
    public static void reset() {
        names.clear();
        events.clear();
        collectionEnabled = null;
        printed = 0;
        printedCollection = null;
    }
}
