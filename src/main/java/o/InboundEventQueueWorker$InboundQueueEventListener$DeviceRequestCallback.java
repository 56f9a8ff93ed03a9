/*
 * Adds nothing to ResultCallback: a response ends the emitter with true, an error code or failure
 * with false.
 */
package o;

import io.reactivex.SingleEmitter;

/** IdentityResponseObject's callback: ends its Single as ResultCallback does. */
public final class InboundEventQueueWorker$InboundQueueEventListener$DeviceRequestCallback extends InboundEventQueueWorker$InboundQueueEventListener$ResultCallback {
    public InboundEventQueueWorker$InboundQueueEventListener$DeviceRequestCallback(SingleEmitter<Boolean> emitter) {
        super(emitter);
    }
}
