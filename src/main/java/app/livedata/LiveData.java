package app.livedata;

import androidx.lifecycle.Observer;

/**
 * androidx.lifecycle.LiveData as code holds it that names it LiveData but calls R8's member names: d = getValue,
 * f = observeForever, i = removeObserver. The shrunken LiveData (androidx.lifecycle.A_2, and so every
 * MutableLiveData under its names) is one.
 */
public interface LiveData<T> {
    T d();

    void f(Observer<? super T> observer);

    void i(Observer<? super T> observer);
}
