package app.viewmodel;

import dagger.hilt.android.internal.ThreadUtil;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableSet {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must run on the main thread. That thread is looked up once and kept by ThreadUtil for later
     * calls.
     */
    public final void closeAll() {
        ThreadUtil.ensureMainThread();
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
