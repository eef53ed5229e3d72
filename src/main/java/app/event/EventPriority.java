package app.event;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the
 * priority of the transport library's events, as kind 25 of TaskRunnable uses it. Only that kind,
 * which nothing in the app constructs, uses this.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
