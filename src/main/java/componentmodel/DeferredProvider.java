package componentmodel;

import com.google.firebase.inject.Deferred;

/** Firebase's Deferred: a dependency that may become available later (whenAvailable). */
public interface DeferredProvider<T> extends Deferred<T> {
}
