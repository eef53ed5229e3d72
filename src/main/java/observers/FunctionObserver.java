package observers;

/** The renamer's name for {@link LambdaObserver} (an Observer handing each value to a function). */
public final class FunctionObserver extends LambdaObserver {
    public FunctionObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
