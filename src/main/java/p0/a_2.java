package p0;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * R8 name of lifecycle 2.8's ViewModelImpl, seen through a ViewModel of this lifecycle version:
 * a = lock, c = closeables (adding one hands it to ViewModel.addCloseable, which closes it at once
 * once the view model is cleared), d = cleared; a(Closeable) = closeWithRuntimeException.
 */
public final class a_2 {
    public final Object a = new Object();
    public final AbstractSet<Closeable> c;
    public final boolean d = false;

    public a_2(ViewModel viewModel) {
        this.c = new AbstractSet<Closeable>() {
            @Override
            public boolean add(Closeable closeable) {
                viewModel.addCloseable(closeable);
                return true;
            }

            @Override
            public Iterator<Closeable> iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
    }

    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
