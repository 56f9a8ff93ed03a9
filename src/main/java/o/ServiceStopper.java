package o;

import android.app.Service;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class ServiceStopper implements ObjectConsumer {
    private EnrolmentService service;

    @Override // o.ObjectConsumer
    public final void accept(Object t) {
        Service stoppable = this.service;
        ((Throwable) t).getMessage();
        // An empty value is written first, then the enrolment error event, and only then is the
        // service stopped.
        EnrolmentService.write("");
        EnrolmentService.write(RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT);
        stoppable.stopSelf();
    }

    public ServiceStopper(EnrolmentService service2) {
        this.service = service2;
    }
}
