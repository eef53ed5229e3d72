package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completion source (com.google.android.gms.tasks.TaskCompletionSource) that an API call completes
 * with its result or failure.
 */
public class TaskCompletion extends TaskCompletionSource<Object> {
}
