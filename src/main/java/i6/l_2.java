package i6;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunken name: k = invoke. */
public interface l_2 extends Function1 {
    default Object k(Object p1) {
        return invoke(p1);
    }
}
