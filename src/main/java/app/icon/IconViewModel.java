package app.icon;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the
 * transport that a crash report queue sends through, as kind 25 of TaskRunnable uses it. Only that
 * kind, which nothing in the app constructs, uses this.
 */
public final class IconViewModel {
    /** The IconRequest (send context) of this transport. */
    public Object requestFactory;
}
