package app.session;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The user metadata of a session: the user id (marked while not yet written) and the store that
 * writes it.
 */
public final class UserMetadata {
    public final AtomicMarkableReference userId = new AtomicMarkableReference(null, false);
    public final Object store;

    public UserMetadata(Object store) {
        this.store = store;
    }
}
