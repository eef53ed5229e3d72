/*
 * Static checks on the current screen configuration, which is read anew from the app resources on
 * each call.
 */
package display;

import android.content.res.Configuration;

import android.support.v4.media.session.a_2;

/**
 * The shape of the screen the app runs on now.
 */
public final class ArrayUtilsKt {
    public static final int TABLET_MIN_WIDTH_DP = 600;

    private ArrayUtilsKt() {
    }

    public static boolean isTablet() {
        // Uses the smallest width, so a 600 dp device counts as a tablet in either orientation,
        // while a 599 dp device never does.
        return configuration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static Configuration configuration() {
        return a_2.a_3.getResources().getConfiguration();
    }
}
