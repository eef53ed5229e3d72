package i6;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunken name: i = invoke. */
public interface p_2 extends Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
