package app.function;

/** The renamer's name for kotlin.jvm.functions.Function0 (as {@link i6.a_2}): get = invoke. */
public interface Supplier extends i6.a_2 {
    @Override
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
