package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps its own copy of the last value set, and getValue() returns that copy.
 */
public final class ObservableValue extends MutableLiveData {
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
        // during super.setValue.
        this.value = obj;
        super.setValue(obj);
    }

    @Override
    public final void postValue(Object obj) {
        this.value = obj;
        super.postValue(obj);
    }
}
