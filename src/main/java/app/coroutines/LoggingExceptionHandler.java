package app.coroutines;

import Z5.a_2;
import Z5.g_2;
import Z5.i;

import s6.t_2;

public final class LoggingExceptionHandler extends a_2 implements g_2 {
   private volatile Object _preHandler;

   public LoggingExceptionHandler() {
      super(t_2.n);
      // The field is volatile, so this self-reference is visible to other threads that read it.
      this._preHandler = this;
   }

   // Does nothing with the exception.
   public void c(i context, Throwable exception) {
   }
}
