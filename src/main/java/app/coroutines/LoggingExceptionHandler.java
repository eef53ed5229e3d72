/*
 * A coroutine context element registered under the CoroutineExceptionHandler key, so a context
 * holding it routes uncaught coroutine exceptions to handleException, which drops them silently.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   private volatile Object _preHandler;

   public LoggingExceptionHandler() {
      super(CoroutineExceptionHandler.Key);
      this._preHandler = this;
   }

   // Does nothing with the exception.
   public void handleException(CoroutineContext context, Throwable exception) {
   }
}
