/*
 * Value listener that starts the poller each time a value arrives; the value itself is ignored.
 */
package app;

public final class PollingScheduler implements ValueListener {
   private Poller poller;

   @Override
   public final void onValue(String value) {
      Poller.startPolling(this.poller);
   }

   public PollingScheduler(Poller poller) {
      this.poller = poller;
   }
}
