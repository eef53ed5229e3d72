package runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * kotlin.jvm.internal.FunctionAdapter (a SAM adapter that hands back the function it wraps):
 * getDelegate = getFunctionDelegate.
 */
public interface FunctionHolder extends FunctionAdapter {
    Function<?> getDelegate();

    @Override
    default Function<?> getFunctionDelegate() {
        return getDelegate();
    }
}
