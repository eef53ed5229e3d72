package app.release;

/** A guard held while a piece of work runs; release() lets the next one in. */
public interface ReleaseGuard {
    void release();
}
