/*
 * Gives empty default bodies for five DefaultLifecycleObserver callbacks, so implementers override
 * only those they need; onPause keeps the inherited default.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHooks extends androidx.lifecycle.DefaultLifecycleObserver {
   @Override
   default void onCreate(LifecycleOwner owner) {
   }

   @Override
   default void onDestroy(LifecycleOwner owner) {
   }

   @Override
   default void onStart(LifecycleOwner owner) {
   }

   @Override
   default void onStop(LifecycleOwner owner) {
   }

   @Override
   default void onResume(LifecycleOwner owner) {
   }
}
