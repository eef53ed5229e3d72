package app.livedata;

import androidx.lifecycle.D_2;

/**
 * androidx.lifecycle.MutableLiveData as the code that names it calls it (j = setValue,
 * k = postValue, d = getValue): the shrunken MutableLiveData (D_2) under its real simple name.
 */
public class MutableLiveData<T> extends D_2<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
