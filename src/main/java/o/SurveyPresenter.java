package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * Presenter for the survey code screen. Every view call is guarded by a null check, so events that
 * arrive after the view detaches change only the survey item.
 */
public final class SurveyPresenter extends BasePresenterImpl<SurveyView> implements SurveySubmitMessageState {
    private final Context context;
    private final SurveyListItem surveyItem;
    private final BaseSchedulerProvider schedulerProvider;

    public SurveyPresenter(Context context, SurveyListItem surveyListItem, BaseSchedulerProvider baseSchedulerProvider) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) context, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) surveyListItem, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) baseSchedulerProvider, "");
        this.context = context;
        this.surveyItem = surveyListItem;
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public final void onCodeChanged(String str) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) str, "");
        // The validity result is computed once and feeds both the code-valid flag and the submit
        // button, so the two cannot disagree.
        boolean valid = surveyItem.isValidCode(str);
        SurveyView nullableView = getView();
        if (nullableView != null) {
            nullableView.setCodeValid(valid);
        }
        SurveyView nullableView2 = getView();
        if (nullableView2 != null) {
            // Submit stays disabled for an empty string even if isValidCode accepts it.
            nullableView2.setSubmitEnabled(valid && str.length() > 0);
        }
    }

    @Override
    public final void onSkip(boolean z) {
        // True skips the code and proceeds straight away, without waiting for enrolment events.
        // False only cancels and leaves the survey item untouched.
        if (z) {
            surveyItem.reset();
            surveyItem.skipCode();
            surveyItem.startEnrolment();
            SurveyView nullableView = getView();
            if (nullableView != null) {
                nullableView.proceed();
                return;
            }
            return;
        }
        SurveyView nullableView2 = getView();
        if (nullableView2 != null) {
            nullableView2.cancel();
        }
    }

    @Override
    public final void onSubmit(boolean z, String str) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) str, "");
        // The code is stored even when z is false and the screen is cancelled.
        surveyItem.setCode(str);
        if (z) {
            SurveyView nullableView = getView();
            if (nullableView != null) {
                nullableView.showProgress();
            }
            // Reset comes first, and the subscription is registered before startEnrolment below,
            // so events emitted by starting enrolment can reach this handler.
            surveyItem.reset();
            getSubscription().read(surveyItem.events().MediaBrowserCompat$CustomActionResultReceiver(event -> {
                // A wrong referral code clears the input and shows its own error rather than the
                // generic enrolment error.
                if (event == RivendellEnrolmentEvent.INCORRECT_REFERRAL_CODE_EVENT) {
                    SurveyView view = getView();
                    if (view != null) {
                        view.hideProgress();
                        view.clearInput();
                        view.showIncorrectCodeError();
                    }
                } else {
                    // These five events all share the generic enrolment error. Any event not
                    // matched here or above, including ones added later to the enum, takes the
                    // proceed branch.
                    RivendellEnrolmentEvent[] errorEvents = {RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT,
                            RivendellEnrolmentEvent.ERROR_INVALID_SESSION_ID_EVENT,
                            RivendellEnrolmentEvent.ERROR_ENROLMENT_NOT_INVALID_SESSION_ID_EVENT,
                            RivendellEnrolmentEvent.ERROR_THROWABLE_EVENT,
                            RivendellEnrolmentEvent.ERROR_ACCOUNT_BLOCKED};
                    if (Payload$GetTransactionEvents.MediaBrowserCompat$CustomActionResultReceiver(errorEvents, event) >= 0) {
                        SurveyView view = getView();
                        if (view != null) {
                            view.hideProgress();
                            view.clearInput();
                            view.showEnrolmentError();
                        }
                    } else {
                        SurveyView view = getView();
                        if (view != null) {
                            view.proceed();
                        }
                    }
                }
            }, new $r8$lambda$2uCalqVK0Qt1o5nc69N2pcBnCxs(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
            surveyItem.startEnrolment();
            return;
        }
        SurveyView nullableView2 = getView();
        if (nullableView2 != null) {
            nullableView2.cancel();
        }
    }

    /**
     * Gives the same view reaction as the listed error events: hide progress, clear input, show
     * the enrolment error.
     */
    public static void onEnrolmentFailed(SurveyPresenter surveyPresenter) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) surveyPresenter, "");
        SurveyView nullableView = surveyPresenter.getView();
        if (nullableView != null) {
            nullableView.hideProgress();
            nullableView.clearInput();
            nullableView.showEnrolmentError();
        }
    }
}
