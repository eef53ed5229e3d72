package state;

import androidx.lifecycle.D_2;

/** The upgrade view model's observable values: androidx.lifecycle.MutableLiveData (as {@link D_2}) under this name. */
public class ObservableValue<T> extends D_2<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
