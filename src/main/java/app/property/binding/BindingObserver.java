package app.property.binding;

/** The renamer's name for {@link observers.LambdaObserver}: an Observer that hands each value to a function. */
public class BindingObserver extends observers.LambdaObserver {
    public BindingObserver(int kind, kotlin.jvm.functions.Function1 delegate) {
        super(kind, delegate);
    }
}
