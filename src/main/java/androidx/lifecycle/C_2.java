package androidx.lifecycle;

/**
 * androidx.lifecycle.MediatorLiveData under its shrunken name: l(source, observer) = addSource; j = setValue,
 * d = getValue. The field l stands for its private map of sources as the code reads it inlined (l.c(source) =
 * removeSource; it hands back null, the removal being done).
 */
public class C_2<T> extends MediatorLiveData<T> {
    public final Sources l = new Sources();

    public C_2() {
    }

    public <S> void l(LiveData<S> source, Observer<? super S> observer) {
        addSource(source, observer);
    }

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    /** The sources of this mediator: c(source) removes one. */
    public final class Sources {
        public Object c(LiveData<?> source) {
            removeSource(source);
            return null;
        }
    }
}
