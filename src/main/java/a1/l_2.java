package a1;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import kotlin.coroutines.Continuation;

/**
 * An R8-merged lambda class under its shrunken name; kind picks the body. The kind the code builds, 12, is
 * datastore's NoOpCorruptionHandler: handleCorruption hands on to it (it rethrows the corruption).
 */
public class l_2 implements d0.b_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
        return ((CorruptionHandler) new NoOpCorruptionHandler()).handleCorruption(exception, continuation);
    }
}
