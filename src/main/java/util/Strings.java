package util;

import app.di2.AppComponent;
import app.di2.ComponentProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's scoped providers of the singleton component. */
public final class Strings {
    private Strings() {
    }

    /**
     * The provider of binding {@code index}: it builds the binding on the first get() and hands out
     * the same object afterwards (DoubleCheck.provider over the component's switching provider).
     */
    public static V5.a_2 createProvider(AppComponent component, int index) {
        Provider<Object> provider = DoubleCheck.provider((Provider<Object>) new ComponentProvider(component, index, 0));
        return provider::get;
    }
}
