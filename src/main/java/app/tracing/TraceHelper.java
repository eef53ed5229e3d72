package app.tracing;

import android.os.Build;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the API level that emoji2 reads before tracing, as its kind 18 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class TraceHelper {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private TraceHelper() {
    }
}
