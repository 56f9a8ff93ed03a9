package app;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.functions.Predicate;

// The enrolment is over at its first event other than loading on (as o.ProfileLauncher waits for it).
public final class EnrolmentStopPredicate implements Predicate<Object> {
    public static final EnrolmentStopPredicate INSTANCE = new EnrolmentStopPredicate();

    @Override
    public boolean test(Object event) {
        return event != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT;
    }
}
