package app;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import o.ConsentCallback;
import o.ObjectConsumer;

/** Guess: as o.ServiceStopper and o.TokenExpiredConsumer, an error posts the enrolment error and stops the service. */
public class ConsentsSyncErrorHandler implements ObjectConsumer {
    private final ConsentCallback callback;

    public ConsentsSyncErrorHandler(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        ConsentCallback.postEvent(RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT);
        callback.stopSelf();
    }
}
