/*
 * Implements Callbacks with onBegin, onEnd and read, all doing nothing.
 */
package o;

final class NoOpCallbacks implements Callbacks {
   @Override
   public final void onBegin() {
   }

   @Override
   public final void onEnd() {
   }

   @Override
   public final void read() {
   }
}
