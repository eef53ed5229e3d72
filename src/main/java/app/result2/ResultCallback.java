package app.result2;

/**
 * Receives the parsed result of a launched request.
 */
public interface ResultCallback {
    void onResult(Object result);
}
