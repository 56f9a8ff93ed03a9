/*
 * Lets LifecycleListener objects be added and removed, so they receive the lifecycle's start, stop
 * and destroy callbacks.
 */
package o;

public interface ListenerLifecycle {
   void addListener(LifecycleListener listener);

   void removeListener(LifecycleListener listener);
}
