/*
 * Drives a code-entry screen. Typed codes are checked by the EnrolmentActions item to enable
 * confirmation. Each setActive overload either starts an enrolment session or moves on to the next
 * screen. The overload that takes a code also subscribes to enrolment events and keeps that
 * subscription in getSubscription(). Those events decide whether the view shows an info dialog, a
 * generic error, or continues.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the survey code screen. Every view call is guarded by a null check, so events that
 * arrive after the view detaches change only the survey item.
 */
// Guess: SurveyView/SurveyListItem joined to o.ReferralCodeView and app.EnrolmentActions by their members (skipCode=launch,
// startEnrolment=openSession, proceed=launchFromConfiguration, cancel=openNextScreen, showIncorrectCodeError=showInfoDialog).
public final class SurveyPresenter extends BasePresenterImpl<ReferralCodeView> implements SurveySubmitMessageState {
    private final Context context;
    private final app.EnrolmentActions surveyItem;
    private final BaseSchedulerProvider schedulerProvider;

    public SurveyPresenter(Context context, app.EnrolmentActions surveyListItem, BaseSchedulerProvider baseSchedulerProvider) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(surveyListItem, "");
        Intrinsics.checkNotNullParameter(baseSchedulerProvider, "");
        this.context = context;
        this.surveyItem = surveyListItem;
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public final void write(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Validity alone drives the indicator, but confirmation also needs a non-empty code. A
        // valid empty string therefore shows as valid while confirm stays disabled.
        boolean valid = surveyItem.isValidInput(str);
        ReferralCodeView nullableView = getView();
        if (nullableView != null) {
            nullableView.showCodeValidity(valid);
        }
        ReferralCodeView nullableView2 = getView();
        if (nullableView2 != null) {
            nullableView2.setConfirmEnabled(valid && str.length() > 0);
        }
    }

    @Override
    public final void setActive(boolean z) {
        if (z) {
            // The session is reset before launch and openSession, and these item calls happen even
            // with no view attached.
            surveyItem.resetSession();
            surveyItem.launch();
            surveyItem.openSession();
            ReferralCodeView nullableView = getView();
            if (nullableView != null) {
                nullableView.launchFromConfiguration();
                return;
            }
            return;
        }
        ReferralCodeView nullableView2 = getView();
        if (nullableView2 != null) {
            nullableView2.openNextScreen();
        }
    }

    @Override
    public final void setActive(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // The code is passed to the item before the flag is checked, so it is recorded even when z
        // is false and the view only moves on.
        surveyItem.launchWith(str);
        if (z) {
            ReferralCodeView nullableView = getView();
            if (nullableView != null) {
                nullableView.showProgress();
            }
            // The event subscription is set up before openSession is called below, so events the
            // item emits while opening reach the handler.
            surveyItem.resetSession();
            getSubscription().add(surveyItem.enrolmentEvents().subscribe(event -> {
                // An incorrect code hides progress, clears the field and shows an info dialog. The
                // five listed error events do the same but show a generic error. Any other event
                // continues via launchFromConfiguration.
                if (event == RivendellEnrolmentEvent.INCORRECT_REFERRAL_CODE_EVENT) {
                    ReferralCodeView view = getView();
                    if (view != null) {
                        view.hideProgress();
                        view.clearCode();
                        view.showInfoDialog();
                    }
                } else {
                    RivendellEnrolmentEvent[] errorEvents = {RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT,
                            RivendellEnrolmentEvent.ERROR_INVALID_SESSION_ID_EVENT,
                            RivendellEnrolmentEvent.ERROR_ENROLMENT_NOT_INVALID_SESSION_ID_EVENT,
                            RivendellEnrolmentEvent.ERROR_THROWABLE_EVENT,
                            RivendellEnrolmentEvent.ERROR_ACCOUNT_BLOCKED};
                    // ArraysKt.indexOf returns -1 when the event is not in the list, so any value
                    // of 0 or more marks an error event.
                    if (kotlin.collections.ArraysKt.indexOf(errorEvents, event) >= 0) {
                        ReferralCodeView view = getView();
                        if (view != null) {
                            view.hideProgress();
                            view.clearCode();
                            view.showGenericError();
                        }
                    } else {
                        ReferralCodeView view = getView();
                        if (view != null) {
                            view.launchFromConfiguration();
                        }
                    }
                }
            }, t -> onEnrolmentFailed(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
            surveyItem.openSession();
            return;
        }
        ReferralCodeView nullableView2 = getView();
        if (nullableView2 != null) {
            nullableView2.openNextScreen();
        }
    }

    /**
     * Static so the error lambda can call it with the presenter. A stream error thus gets the same
     * view reset as the listed error events, while completion and the subscribe callback do
     * nothing.
     */
    public static void onEnrolmentFailed(SurveyPresenter surveyPresenter) {
        Intrinsics.checkNotNullParameter(surveyPresenter, "");
        ReferralCodeView nullableView = surveyPresenter.getView();
        if (nullableView != null) {
            nullableView.hideProgress();
            nullableView.clearCode();
            nullableView.showGenericError();
        }
    }
}
