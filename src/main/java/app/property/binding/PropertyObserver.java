package app.property.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a property's LiveData to a callback. Two observers of the same callback are
 * equal, so one built later removes the one that was added.
 */
public final class PropertyObserver implements Observer {
    public final Function1 callback;

    public PropertyObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PropertyObserver && ((PropertyObserver) other).callback.equals(this.callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
