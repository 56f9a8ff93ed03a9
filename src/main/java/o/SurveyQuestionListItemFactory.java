/*
 * Rx predicate that passes every RivendellEnrolmentEvent except LOADING_STATUS_ON_EVENT, so a
 * filter using it drops loading-status events.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

public final class SurveyQuestionListItemFactory implements io.reactivex.functions.Predicate<Object> {
    public static final SurveyQuestionListItemFactory INSTANCE = new SurveyQuestionListItemFactory();

    private SurveyQuestionListItemFactory() {}

    @Override
    public final boolean test(Object obj) {
        // A value of any other type throws ClassCastException here rather than being filtered out.
        RivendellEnrolmentEvent rivendellEnrolmentEvent = (RivendellEnrolmentEvent) obj;
        return rivendellEnrolmentEvent != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT;
    }
}
