/*
 * Runnable that, while its active flag is set, removes its key from a registry's pending-task map
 * and then passes the wrapped task to the shared TaskExecutor. The map is held weakly, so this
 * object does not keep it alive. When the map is gone, the task still executes.
 */
package gaia;

import concurrency.TaskExecutor;
import scheduling.TaskRegistry;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedRemovalTask
implements Runnable {

  public final WeakReference taskMapRef;
  public final Runnable task;
  public final long key;
  /**
   * Starts as true; run does nothing at all once it is false.
   */
  public final AtomicBoolean active;

  public DelayedRemovalTask(TaskRegistry registry, Runnable runnable, long key) {
    this.taskMapRef = new WeakReference((ConcurrentHashMap) registry.pendingTasks);
    this.task = runnable;
    this.key = key;
    this.active = new AtomicBoolean(true);
  }

  public final void run() {
    boolean atomic = this.active.get();
    if (atomic) {
      // Drop this task's entry from the registry before handing the task on.
      ConcurrentHashMap chm = (ConcurrentHashMap) this.taskMapRef.get();
      if (chm != null) {
        // The key is boxed to Long because map removal matches by equals, so the map's keys must
        // be Long for this to find the entry.
        chm.remove(Long.valueOf(this.key));
      }
      TaskExecutor.getInstance()
          .execute(this.task);
    }
  }

}
