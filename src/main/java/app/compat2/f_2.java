package app.compat2;

import kotlin.reflect.KClass;

/** An R8-merged class of statics; the role used here: m = KClass.qualifiedName (null for a local or anonymous class). */
public final class f_2 {
    private f_2() {
    }

    public static String m(KClass kClass) {
        return kClass.getQualifiedName();
    }
}
