package o;

import android.app.Service;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The rewards enrolment service the consent consumers (app.UserConsentsConsumer, LogLevel) work for:
 * its consents, its subscriptions and its enrolment events. Nothing in the tree starts one.
 */
public abstract class ConsentCallback extends Service {
    public final ConversationTokenRequestData$Companion consentsRepository = new ConversationTokenRequestData$Companion(this);
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Guess: the token source an expired token is refreshed from (TokenExpiredConsumer). */
    public AccessTokenSource tokenSource;

    /** Guess: the enrolment status text that the stop consumers (ServiceStopper) clear; nothing in the tree reads it. */
    public static String status;

    public static void updateStatus(String value) {
        status = value;
    }

    public static void postEvent(RivendellEnrolmentEvent event) {
        EnrolmentEventBus.getInstance().enrolmentEvents.onNext(event);
    }

    /** Guess: the event an error consumer (StopServiceConsumer) publishes, the error its neighbours post. */
    public static RivendellEnrolmentEvent buildEnrolmentEvent() {
        return RivendellEnrolmentEvent.ERROR_ENROLMENT_EVENT;
    }

    /** Goes on once the consents allow it, with the host activity in front (or null). */
    public abstract void onHostAvailable(ScreenHost host);

    /** Sends the consents request again with the given consent status, once the token is refreshed. */
    public abstract void retryRequest(Context context, String consentStatus);
}
