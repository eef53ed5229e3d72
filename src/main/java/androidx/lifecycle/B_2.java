package androidx.lifecycle;

/**
 * MediatorLiveData.Source under its shrunken name: an Observer plugged into one source LiveData (a), which
 * a.i(this) unplugs.
 */
public class B_2<V> implements Observer<V> {
    public final A_2<V> a;
    private final Observer<? super V> observer;

    public B_2(A_2<V> source, Observer<? super V> observer) {
        this.a = source;
        this.observer = observer;
    }

    @Override
    public void onChanged(V value) {
        this.observer.onChanged(value);
    }
}
