package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableSet {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must run on the main thread. That thread is looked up once and kept in a.a_2.d for later
     * calls.
     */
    public final void closeAll() {
        // Cache the main thread on first use.
        if (a.a_2.d == null) {
            a.a_2.d = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != a.a_2.d) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
