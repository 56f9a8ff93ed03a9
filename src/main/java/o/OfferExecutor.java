/*
 * For successful OfferTask results only, hands delivery to an OfferNotifier run on the given
 * executor; failed results are dropped.
 */
package o;

import java.util.concurrent.Executor;

final class OfferExecutor implements AllPartnerOffers {
    final java.lang.Object lock = new java.lang.Object();
    private final Executor executor;
    final AllPartnerOffer listener;

    public OfferExecutor(Executor executor, AllPartnerOffer listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // o.AllPartnerOffers
    public final void onComplete(OfferTask event) {
        if (event.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // OfferNotifier receives this object and the event, and it runs wherever the executor
            // schedules it.
            this.executor.execute(new OfferNotifier(this, event));
        }
    }
}
