package app.tasks;

/** A listener queued on a task, told once the task completes. */
public interface TaskListener {
    void onComplete(PendingTask task);
}
