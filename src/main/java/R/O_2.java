package R;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat under its shrunken name. The code reads only a, ViewCompat's static
 * map of views to their property animators, left behind where R8 inlined ViewCompat's calls.
 */
public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private O_2() {
    }
}
