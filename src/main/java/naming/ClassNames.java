package naming;

import app.compat2.AndroidCompatUtils;

import kotlin.reflect.KClass;

/**
 * Names of Kotlin classes: canonicalName = KClass.qualifiedName (null for a local or anonymous class); tagOf and
 * simpleName give an object's log tag, the app's class display name (AndroidCompatUtils.getClassDisplayName).
 */
public final class ClassNames {
    private ClassNames() {
    }

    public static String canonicalName(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }

    public static String tagOf(Object obj) {
        return AndroidCompatUtils.getClassDisplayName(obj);
    }

    public static String simpleName(Object obj) {
        return AndroidCompatUtils.getClassDisplayName(obj);
    }
}
