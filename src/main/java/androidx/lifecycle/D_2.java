package androidx.lifecycle;

/**
 * androidx.lifecycle.MutableLiveData under its shrunken name: j (setValue) and k (postValue) are public, as are
 * the library's names; set is setValue too (the name the equalizer view model's references call).
 */
public class D_2<T> extends A_2<T> {
    public D_2() {
    }

    public D_2(T value) {
        super(value);
    }

    @Override
    public void j(T value) {
        super.j(value);
    }

    @Override
    public void k(T value) {
        super.k(value);
    }

    public void set(T value) {
        setValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
