/*
 * Runnable that, while holding the dispatcher's lock, passes the task result's exception to the
 * dispatcher's failure listener, but only if a listener is still set.
 */
package app;

final class OfferFailureNotifier implements Runnable {
   private FailureDispatcher target;
   private TaskResult offer;

   @Override
   public final void run() {
      synchronized(this.target.lock) {
         FailureDispatcher target = this.target;
         if (target.listener != null) {
            target.listener.onFailure(this.offer.getException());
         }
      }
   }

   OfferFailureNotifier(FailureDispatcher target, TaskResult offer) {
      this.target = target;
      this.offer = offer;
   }
}
