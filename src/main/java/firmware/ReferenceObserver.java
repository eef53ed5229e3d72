package firmware;

/** The renamer's name for {@link observers.LambdaObserver} (an Observer handing each value to a function). */
public final class ReferenceObserver extends observers.LambdaObserver {
    public ReferenceObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
