package o;

/** The survey screen's view type (SurveyViewModelFragment implements it; SurveyPresenter.kt is bound to it); no member is called yet. */
public interface SurveyResponseHandler {
}
