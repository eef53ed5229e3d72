package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completion source (com.google.android.gms.tasks.TaskCompletionSource): fail(e) sets the failure
 * unless the task is already done; task is its task, completed with complete(result) and watched with
 * addCompletionListener.
 */
public class TaskSource extends TaskCompletionSource<Object> {
    public final TaskHandle task = new TaskHandle();

    public final boolean fail(Exception exception) {
        return trySetException(exception);
    }

    /** The task of this source. */
    public final class TaskHandle {
        public final boolean complete(Object result) {
            return trySetResult(result);
        }

        public final Task<Object> addCompletionListener(OnCompleteListener<Object> listener) {
            return getTask().addOnCompleteListener(listener);
        }
    }
}
