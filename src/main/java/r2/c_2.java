package r2;

import org.json.JSONObject;

/**
 * Crashlytics' SettingsJsonTransform (com.google.firebase.crashlytics.internal.settings, not served here)
 * under its shrunken name: d(timeProvider, json) = buildFromJson.
 */
public interface c_2 {
    b_2 d(M1.e_2 timeProvider, JSONObject json);
}
