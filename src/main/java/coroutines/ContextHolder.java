package coroutines;

import android.content.Context;

/** The application, set by HpConApp while it lives, for code that has no context of its own. */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
