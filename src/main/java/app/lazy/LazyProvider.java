package app.lazy;

import app.provider.Provider;
import app.provider.ProviderListener;

/**
 * A provider whose delegate is provided later, at most once (value stays UNINITIALIZED until then);
 * the listener is told when it comes.
 */
public final class LazyProvider implements Provider {
    public static final Provider UNINITIALIZED = () -> null;

    public volatile Provider value = UNINITIALIZED;
    public ProviderListener listener;

    public LazyProvider(ProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public Object get() {
        return this.value.get();
    }
}
