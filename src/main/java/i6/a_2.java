package i6;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its shrunken name: b = invoke; the renamer's callers also call it get.
 * An implementation gives one of them.
 */
public interface a_2 extends Function0 {
    default Object b() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return b();
    }
}
