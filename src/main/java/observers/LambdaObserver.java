package observers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import runtime.FunctionHolder;

/**
 * A lifecycle Observer built from a Kotlin function (R8 merged these SAM adapters into one class; the kind only
 * tells the call sites apart): onChanged hands the value to the function. Its identity is the function, so a
 * second adapter around an equal function reference removes the observer that the first one added.
 */
public class LambdaObserver implements Observer, FunctionHolder {
    public final int kind;
    public final Function1 delegate;

    public LambdaObserver(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        this.delegate.invoke(value);
    }

    @Override
    public final Function<?> getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionHolder
                && this.delegate.equals(((FunctionHolder) other).getDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
