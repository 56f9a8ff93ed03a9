/*
 * Handles an error from an enrolment stream. It builds an enrolment event, publishes it on the
 * shared EnrolmentEventBus, and then stops the service it was constructed with.
 */
package o;

import android.app.Service;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class LogTag implements getCachedJWT$lambda_14 {
    private ConsentCallback service;

    public LogTag(ConsentCallback logger) {
        this.service = logger;
    }

    @Override
    public final void accept(Object throwable) {
        Service service = this.service;
        ((Throwable) throwable).getMessage();
        RivendellEnrolmentEvent event = ConsentCallback.buildEnrolmentEvent();
        EnrolmentEventBus.getInstance().enrolmentEvents.onNext(event);
        service.stopSelf();
    }
}
