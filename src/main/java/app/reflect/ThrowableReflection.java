/*
 * Looks up, once at class initialization, the public Throwable method named addSuppressed that
 * takes exactly one Throwable parameter. It publishes that method as addSuppressedMethod, or null
 * when no such method is found.
 */
package app.reflect;

import app.kotlin.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        Method found = null;
        for (int i = 0; i < length; i++) {
            Method m = methods[i];
            if (!Intrinsics.areEqual(m.getName(), "addSuppressed")) {
                continue;
            }
            Class<?>[] paramTypes = m.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(paramTypes, "getParameterTypes(...)");
            // A method with any other parameter count gets null here, and null never equals
            // Throwable.class, so only the one-argument overload can match.
            Class<?> firstParam = (paramTypes.length == 1) ? paramTypes[0] : null;
            if (Intrinsics.areEqual(firstParam, Throwable.class)) {
                found = m;
                break;
            }
        }
        addSuppressedMethod = found;
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (!Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                continue;
            }
            // getSuppressed found (method itself not used)
            break;
        }
    }
}
