package app.lifecycle;

/**
 * androidx.lifecycle.MutableLiveData as the upgrade screens call it: j = setValue, k = postValue (R8's names, as
 * on androidx.lifecycle.D_2). It is an androidx MutableLiveData itself, so the bindings that take the view
 * models' fields as one keep working.
 */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }
}
