/*
 * Task that also serves as a pending result: await passes the handle to awaitResult and returns
 * that value unchanged.
 */
package o;

class UserAgreementUrl<T> extends BaseTask<T> implements PendingResult<T> {
   public UserAgreementUrl(TaskContext context, boolean active) {
      // Always passes true as the base task's second flag, so callers set only the third.
      super(context, true, active);
   }

   @Override
   public final Object await(ResumeHandle<? super T> handle) {
      Object result = awaitResult((ResumeHandle)handle);
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      return result;
   }
}
