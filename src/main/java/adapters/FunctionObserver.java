package adapters;

/** The renamer's name for {@link observers.LambdaObserver} (an Observer handing each value to a function). */
public final class FunctionObserver extends observers.LambdaObserver {
    public FunctionObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
