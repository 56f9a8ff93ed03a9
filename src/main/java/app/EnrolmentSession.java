/*
 * An enrolment session: open it with a context, watch its events, then reset it.
 */
package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.Observable;

public interface EnrolmentSession {
    void open(Context context);

    Observable<RivendellEnrolmentEvent> events();

    void reset();
}
