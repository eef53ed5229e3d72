/*
 * Holds one set of settings values, the kind c_2.d builds; the constructor stores each of its six
 * arguments unchanged in a final field of the same name, so the values cannot change after
 * construction.
 */
package r2;

/**
 * Crashlytics' Settings (com.google.firebase.crashlytics.internal.settings, not served here) under its
 * shrunken name, with the values its constructor is given.
 */
public final class b_2 {
    public final long expiresAtMillis;
    public final h1.j sessionData;
    public final a_2 featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * No argument is checked: a null sessionData or featureFlagData, and a zero or negative rate,
     * base or step, are stored as given.
     */
    public b_2(long expiresAtMillis, h1.j sessionData, a_2 featureFlagData, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
