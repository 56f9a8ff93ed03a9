package o;

import io.reactivex.SingleEmitter;

/**
 * Ends the identity request's Single from the handler's answer: true when the request returns a
 * response, false on an error code or a failure (guess, as the other DeviceRequestData callbacks
 * read clear(response), write(code) and clear()).
 */
public class InboundEventQueueWorker$InboundQueueEventListener$ResultCallback implements DeviceRequestData {
    private final SingleEmitter<Boolean> emitter;

    public InboundEventQueueWorker$InboundQueueEventListener$ResultCallback(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void clear(getLocaleLanguageCode response) {
        emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void write(int code) {
        emitter.onSuccess(Boolean.FALSE);
    }

    @Override
    public void clear() {
        emitter.onSuccess(Boolean.FALSE);
    }
}
