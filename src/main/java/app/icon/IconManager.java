package app.icon;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the
 * transport library's runtime and its uploader, as kind 25 of TaskRunnable uses them. Only that kind,
 * which nothing in the app constructs, uses this; nothing is uploaded here.
 */
public final class IconManager {
    private static final IconManager INSTANCE = new IconManager();

    public final Dispatcher dispatcher = new Dispatcher();

    public static IconManager getInstance() {
        return INSTANCE;
    }

    /** The uploader. */
    public static final class Dispatcher {
        /** The library sends the pending events of the request here; there is no backend here. */
        public void enqueue(IconRequest request, int attempt) {
        }
    }
}
