package app.icon;

import app.event.EventPriority;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the
 * transport library's context of a send (here only its priority), as kind 25 of TaskRunnable uses
 * it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class IconRequest {
    public final EventPriority priority;

    public IconRequest(EventPriority priority) {
        this.priority = priority;
    }

    /** The same request at another priority. */
    public IconRequest withPriority(EventPriority priority) {
        return new IconRequest(priority);
    }
}
