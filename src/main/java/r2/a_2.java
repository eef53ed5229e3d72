package r2;

/**
 * Crashlytics' Settings.FeatureFlagData (com.google.firebase.crashlytics.internal.settings, not served
 * here) under its shrunken name.
 */
public final class a_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public a_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
