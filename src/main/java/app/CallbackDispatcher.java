/*
 * Forwards each task result to a callback on the given executor. When no callback is set, nothing
 * is handed off, and the lock guards the read of the callback field.
 */
package app;

import java.util.concurrent.Executor;

final class CallbackDispatcher implements ResultListener {
   final ResultCallback callback;
   final Object lock;

   private final Executor executor;

   @Override
   public final void onResult(final TaskResult result) {
      final Object lock = this.lock;
      synchronized(lock) {
         if (this.callback == null) {
            return;
         }
      }
      // The executor is called after the lock is released, so the lock is never held while the
      // CallbackRunnable is submitted.
      this.executor.execute(new CallbackRunnable(this, result));
   }

   public CallbackDispatcher(Executor executor, ResultCallback callback) {
      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }
}
