package d0;

import coroutine.H_2;

/**
 * The data store state after a failed read (a shrunken name); a is the failure, thrown to readers.
 */
public final class j extends H_2 {
    public final Throwable a;

    public j(Throwable readException) {
        this.a = readException;
    }
}
