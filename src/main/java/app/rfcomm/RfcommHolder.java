package app.rfcomm;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: a thread of
 * the GAIA library's RFCOMM client that holds the client weakly, as kind 14 of TaskRunnable uses it.
 * Only that kind, which nothing in the app constructs, uses this.
 */
public class RfcommHolder extends Thread {
    /** A WeakReference to the client. */
    public Object reference;
}
