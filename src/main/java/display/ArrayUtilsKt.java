package display;

import android.content.res.Configuration;

import coroutines.ContextHolder;

/**
 * The shape of the screen the app runs on now.
 */
public final class ArrayUtilsKt {
    public static final int TABLET_MIN_WIDTH_DP = 600;

    private ArrayUtilsKt() {
    }

    public static boolean isTablet() {
        return configuration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static Configuration configuration() {
        return ContextHolder.context.getResources().getConfiguration();
    }
}
