package h1;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;
import kotlin.reflect.KClass;

/**
 * An R8-merged class of statics under its shrunken name, each handing on to a library: {@code i} is
 * Kotlin's ResultKt.createFailure, {@code m} is KClass.getQualifiedName, {@code k} is Hilt's
 * EntryPoints.get and {@code f} is Guava's CollectPreconditions.checkNonnegative (Guava is not in the build: the
 * same check and message written out), called as (name, value).
 */
public class f_2 {
    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static String m(KClass kClass) {
        return kClass.getQualifiedName();
    }

    public static <T> T k(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static int f(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
