package android.support.v4.media.session;

import android.content.Context;

/**
 * The renamer's name for roles of {@link a_2}: checkState = Hilt's Preconditions.checkState (j),
 * isBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled (L).
 */
public final class AppHelper extends a_2 {
    private AppHelper() {
    }

    public static void checkState(boolean expression, String message) {
        j(expression, message);
    }

    public static boolean isBaseContext(Context context) {
        return L(context);
    }
}
