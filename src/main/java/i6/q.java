package i6;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its shrunken name: g = invoke. */
public interface q extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
