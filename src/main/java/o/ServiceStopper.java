/*
 * Error consumer bound to one ConsentCallback service: on each failure it updates the status to an
 * empty string, posts the enrolment error event, and then stops that service.
 */
package o;

import android.app.Service;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class ServiceStopper implements ObjectConsumer {
    private ConsentCallback service;

    @Override // o.ObjectConsumer
    public final void accept(Object t) {
        // A ConsentCallback is a Service, so the stored callback can stop itself once the error
        // has been reported.
        Service stoppable = this.service;
        ((Throwable) t).getMessage();
        ConsentCallback.updateStatus("");
        ConsentCallback.postEvent(RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT);
        stoppable.stopSelf();
    }

    public ServiceStopper(ConsentCallback service2) {
        this.service = service2;
    }
}
