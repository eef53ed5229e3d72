package android.support.v4.media.session;

import android.content.Context;
import android.widget.TextView;

import com.dalratix.hs.hpctrl.HpConApp;

/**
 * The renamer's name for roles of {@link a_2}: checkState = Hilt's Preconditions.checkState (j),
 * isGetContextFixDisabled = FragmentGetContextFix (L), bindAppVersion = c; application = the running
 * application (a_3), read again on each of those calls, which a Hilt fragment makes when it attaches.
 */
public final class AppGlobals extends a_2 {
    public static HpConApp application = current();

    private AppGlobals() {
    }

    private static HpConApp current() {
        return a_3 instanceof HpConApp ? (HpConApp) a_3 : null;
    }

    public static void checkState(boolean expression, String message) {
        application = current();
        j(expression, message);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        application = current();
        return L(context);
    }

    public static void bindAppVersion(TextView view) {
        application = current();
        c(view);
    }
}
