package a1;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * An R8-merged class under its shrunken name; kind picks the role and o holds what it keeps (HpConApp's
 * teardown reads maps and links held in o). Kind 12 is datastore's PreferenceDataStore: o is the data store
 * it wraps, and getData / updateData hand on to a PreferenceDataStore over it. As the corruption handler
 * the preferences data store delegate keeps, it is datastore's ReplaceFileCorruptionHandler: o is the
 * function producing the replacement data, and handleCorruption hands on to it.
 */
public class e_2 implements DataStore, d0.b_2 {
    public final int kind;
    public Object o;
    private final PreferenceDataStore preferences;

    public e_2(int kind, Object o) {
        this.kind = kind;
        this.o = o;
        this.preferences = (kind == 12) ? new PreferenceDataStore((DataStore) o) : null;
    }

    @Override
    public Flow getData() {
        return this.preferences.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return this.preferences.updateData(transform, continuation);
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
        CorruptionHandler handler = new ReplaceFileCorruptionHandler((Function1) this.o);
        return handler.handleCorruption(exception, continuation);
    }
}
