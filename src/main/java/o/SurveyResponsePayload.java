package o;

/**
 * Marker presenter contract with no members beyond those inherited from BasePresenter.
 */
public interface SurveyResponsePayload extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    /**
     * The landing screen as its presenter binds it.
     */
    interface AnswerData extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    }
}
