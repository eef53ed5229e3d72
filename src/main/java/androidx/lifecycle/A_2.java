package androidx.lifecycle;

/**
 * androidx.lifecycle.LiveData under its shrunken name: d = getValue, e = observe, f = observeForever,
 * i = removeObserver, j = setValue, k = postValue; observe(observer) without an owner is observeForever. The
 * library's calls reach an override of d, j or k.
 */
public abstract class A_2<T> extends LiveData<T> implements app.livedata.LiveData<T> {
    public A_2() {
    }

    public A_2(T value) {
        super(value);
    }

    public T d() {
        return super.getValue();
    }

    @Override
    public T getValue() {
        return d();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void observe(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    protected void j(T value) {
        super.setValue(value);
    }

    @Override
    protected void setValue(T value) {
        j(value);
    }

    protected void k(T value) {
        super.postValue(value);
    }

    @Override
    protected void postValue(T value) {
        k(value);
    }
}
