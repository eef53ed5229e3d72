package compat;

import app.compat2.AndroidCompatUtils;

import kotlin.reflect.KClass;

/** String helpers of the connect screens, handing on to {@link AndroidCompatUtils}. */
public final class StringCompatKt {
    private StringCompatKt() {
    }

    /** The app's string stringRes. */
    public static String getStringCompat(int stringRes) {
        return AndroidCompatUtils.getStringCompat(stringRes);
    }

    /** The class's qualified (canonical) name; null for a local or anonymous class. */
    public static String getCanonicalName(KClass kClass) {
        return kClass.getQualifiedName();
    }

    /** The name an object's log lines are tagged with (its class's simple name). */
    public static String getSimpleClassName(Object object) {
        return AndroidCompatUtils.getClassDisplayName(object);
    }
}
