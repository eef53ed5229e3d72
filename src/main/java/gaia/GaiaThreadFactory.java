/*
 * ThreadFactory that wraps each runnable in a DispatchRunnable and names the threads GaiaClient-1,
 * GaiaClient-2 and so on.
 */
package gaia;

import app.property.binding.DispatchRunnable;

import java.util.concurrent.ThreadFactory;

public final class GaiaThreadFactory
implements ThreadFactory {

  public int threadCount;

  /**
   * synchronized, so concurrent callers never get the same counter value or a duplicate thread
   * name.
   */
  public final synchronized Thread newThread(Runnable runnable) {
    return new Thread(
        new DispatchRunnable(2, runnable),
        "GaiaClient-" + (++this.threadCount));
  }

}
