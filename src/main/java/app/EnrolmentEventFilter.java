/*
 * A stateless filter, shared through INSTANCE, for enrolment event streams.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.functions.Predicate;

// Drops the loading-on events (as o.RegistrationEventFilter does).
public final class EnrolmentEventFilter implements Predicate<Object> {
    public static final EnrolmentEventFilter INSTANCE = new EnrolmentEventFilter();

    @Override
    public boolean test(Object event) {
        // Compared by reference, so only that exact instance is dropped; null and every other
        // value pass.
        return event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT;
    }
}
