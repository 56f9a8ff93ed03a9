/*
 * Runnable that tells each listener in the collection reached through the given platform state
 * that the state changed, passing true to each one in iteration order.
 */
package o;

import com.launchdarkly.sdk.android.AndroidPlatformState;

public final class PlatformStateTask implements Runnable {
   private AndroidPlatformState.write state;

   @Override
   public final void run() {
      for(UserConsentsCache.StateListener listener : this.state.this$0.RemoteActionCompatParcelizer) {
         listener.onStateChanged(true);
      }

   }

   public PlatformStateTask(AndroidPlatformState.write state) {
      this.state = state;
   }
}
