package app.ipc;

import app.tasks.TaskSource;

/**
 * Runs execute and passes any Exception it throws to the TaskSource's fail method, dropping the
 * exception when no source was given.
 */
public abstract class CallbackTask implements Runnable {
  public final TaskSource callback;

  public CallbackTask() {
    callback = null;
  }

  public CallbackTask(TaskSource callback) {
    this.callback = callback;
  }


  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      if (callback != null) {
        callback.fail(e);
      }
    }
  }

  public abstract void execute();
}
