/*
 * Queues AllPartnerOffers callbacks and delivers one OfferTask to each in FIFO order, emptying the
 * queue. A lock guards the queue, and a flag lets only one thread drain at a time.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class OfferDispatcher {
    private boolean dispatching;
    private Queue queue;
    private final java.lang.Object lock = new java.lang.Object();

    public final void drain(OfferTask event) {
        Queue queue;
        synchronized (this.lock) {
            queue = this.queue;
            if (queue != null) {
                // Another thread is draining; its loop polls until empty, so it also delivers
                // anything added meanwhile.
                if (this.dispatching) {
                    return;
                }
                this.dispatching = true;
            } else {
                return;
            }
        }
        while (true) {
            java.lang.Object poll;
            synchronized (this.lock) {
                poll = queue.poll();
                if (poll == null) {
                    this.dispatching = false;
                    return;
                }
            }
            ((AllPartnerOffers) poll).onComplete(event);
        }
    }

    public final void enqueue(AllPartnerOffers event) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(event);
        }
    }
}
