package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackTask implements Runnable {
  public final TaskCompletionSource callback;

  public CallbackTask() {
    callback = null;
  }

  public CallbackTask(TaskCompletionSource callback) {
    this.callback = callback;
  }


  @Override
  public final void run() {
    // Exceptions go to the callback, or are dropped when there is none. Errors still propagate.
    try {
      execute();
    } catch (Exception e) {
      if (callback != null) {
        callback.trySetException(e);
      }
    }
  }

  public abstract void execute();
}
