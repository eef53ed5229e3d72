package observer;

/** The renamer's name for {@link observers.LambdaObserver}: an Observer that hands each value to a function. */
public class PropertyObserver extends observers.LambdaObserver {
    public PropertyObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
