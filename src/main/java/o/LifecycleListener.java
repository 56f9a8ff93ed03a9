/*
 * The three callbacks, onStart, onStop and onDestroy, that listeners added through a
 * ListenerLifecycle receive.
 */
package o;

public interface LifecycleListener {
   void onDestroy();

   void onStart();

   void onStop();
}
