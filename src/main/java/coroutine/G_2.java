package coroutine;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * androidx.datastore.core.SingleProcessDataStore under its shrunken name (final in the library, so it hands
 * on to one). The constructor drops the serializer, as the code calls it: the preferences serializer is the
 * only one used. n is produceFile; v and w are the library's own activeFiles and activeFilesLock, so a file
 * registered here and one registered by the library are the same entry.
 */
public class G_2 implements DataStore {
    public static final Set v = SingleProcessDataStore.Companion.getActiveFiles$datastore_core();
    public static final Object w = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();

    public final i6.a_2 n;
    private final SingleProcessDataStore store;

    public G_2(final Function0 produceFile, List initTasksList, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.n = new i6.a_2() {
            @Override
            public Object b() {
                return produceFile.invoke();
            }
        };
        this.store = new SingleProcessDataStore(produceFile, PreferencesSerializer.INSTANCE, initTasksList, corruptionHandler, scope);
    }

    @Override
    public Flow getData() {
        return this.store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return this.store.updateData(transform, continuation);
    }
}
