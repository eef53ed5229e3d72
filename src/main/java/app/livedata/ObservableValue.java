package app.livedata;

import androidx.lifecycle.D_2;

/**
 * Keeps its own copy of the last value set, and getValue() returns that copy.
 */
public final class ObservableValue extends D_2 {
    public Object value;

    /**
     * Starts with value null.
     */
    public ObservableValue() {
        this.value = null;
    }

    public ObservableValue(Object num) {
        super(num);
        this.value = num;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        // The field is updated before the superclass runs, so getValue() already returns the new value
        // during super.j.
        this.value = obj;
        super.j(obj);
    }

    /** setValue under the name the device listener calls it by. */
    public final void update(Object obj) {
        setValue(obj);
    }

    @Override
    public final void postValue(Object obj) {
        this.value = obj;
        super.k(obj);
    }
}
