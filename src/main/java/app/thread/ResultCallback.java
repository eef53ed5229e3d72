package app.thread;

/** Receives the value a background call returned, or the exception it threw. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Exception error);
}
