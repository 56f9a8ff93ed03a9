/*
 * Defines enrolment operations: launching with or without a value, opening and resetting a
 * session, validating input and streaming enrolment events.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.Observable;

public interface EnrolmentActions {
    void launchWith(String value);

    void launch();

    void openSession();

    Observable<RivendellEnrolmentEvent> enrolmentEvents();

    boolean isValidInput(String value);

    void resetSession();
}
