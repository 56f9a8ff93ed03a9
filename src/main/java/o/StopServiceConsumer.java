/*
 * Error handler that posts an enrolment event built by ConsentCallback, then stops the service
 * held as its callback.
 */
package o;

import android.app.Service;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class StopServiceConsumer implements ValueConsumer
{
    private ConsentCallback callback;
    
    // Publishes an enrolment event and stops the service when an error arrives.
    @Override
    public final void accept(final Object error) {
        // The callback is itself a Service; the incoming error value is never inspected.
        final Service service = this.callback;
        final RivendellEnrolmentEvent event = ConsentCallback.buildEnrolmentEvent();
        ConsentCallback.postEvent(event);
        service.stopSelf();
    }
    
    public StopServiceConsumer(final ConsentCallback callback) {
        this.callback = callback;
    }
}
