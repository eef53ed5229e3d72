package app.tasks;

import com.google.android.gms.tasks.Task;

/** A task whose listeners are told of its completion: the play-services {@link Task}. */
public abstract class PendingTask<T> extends Task<T> {
}
