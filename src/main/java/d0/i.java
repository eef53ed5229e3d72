package d0;

import coroutine.H_2;

/**
 * The final state of a closed data store (a shrunken name); a is the reason, thrown to readers.
 */
public final class i extends H_2 {
    public final Throwable a;

    public i(Throwable finalException) {
        this.a = finalException;
    }
}
