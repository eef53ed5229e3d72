package common;

import android.app.Application;

import app.di2.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * R8-merged holder of one value, told apart by kind. Kind 7 is the application's component
 * supplier: it builds the singleton component of the application it holds.
 */
public final class TaggedHolder implements ComponentSupplier {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule((Application) value));
    }
}
