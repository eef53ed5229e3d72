package components;

/** The renamer's name for {@link observers.LambdaObserver}: an Observer that hands each value to a function. */
public class LambdaObserver extends observers.LambdaObserver {
    public LambdaObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
