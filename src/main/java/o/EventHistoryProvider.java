/*
 * Presents an email-check screen from user info streamed by an EventHistoryResultHandler. start
 * loads the user: a verified email sends the handler's flag and the phone number split in two to
 * the view, otherwise progress is only hidden. refresh just caches the verification state for
 * shouldShowDialog, and sendVerification asks VerifyEmailRouter to resend the email between
 * showProgress and hideProgress. Every stream subscribes on the io scheduler, delivers on the ui
 * scheduler and is added to the presenter's CompositeDisposable; each view call is skipped when
 * getView returns null.
 */
package o;

import io.reactivex.internal.functions.Functions;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

public class EventHistoryProvider<T extends CheckEmailView> extends BasePresenterImpl<T> implements EventHub {
    private final Context context;
    private final EventHistoryResultHandler handler;
    private final BaseSchedulerProvider schedulerProvider;
    private final String TAG = "BaseCheckEmailPresenterImpl";
    /**
     * Holds the latest result from refresh and stays false until one arrives.
     */
    private boolean shouldShow;

    /**
     * All three collaborators are checked up front; the context is later handed to
     * VerifyEmailRouter, and the handler serves every user-info, verification and flag lookup.
     */
    public EventHistoryProvider(Context context2, EventHistoryResultHandler eventHistoryResultHandler, BaseSchedulerProvider baseSchedulerProvider) {
        NullChecks.checkParameter(context2, "");
        NullChecks.checkParameter(eventHistoryResultHandler, "");
        NullChecks.checkParameter(baseSchedulerProvider, "");
        this.context = context2;
        this.handler = eventHistoryResultHandler;
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public final void start() {
        CompositeDisposable subscription = getSubscription();
        // Work is subscribed on the background scheduler and results are delivered on the main
        // thread, so view calls run there. Errors go to handleLoadError.
        subscription.add(this.handler.observeUserInfo()
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui())
                .subscribe(info -> handleUserInfo(this, info), error -> handleLoadError(this)));
    }

    @Override
    public final void refresh() {
        CompositeDisposable subscription = getSubscription();
        // Same stream as start, but errors go to RxJava's default error consumer, which routes
        // them to RxJavaPlugins.onError, so the view is never touched here.
        subscription.add(this.handler.observeUserInfo()
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui())
                .subscribe(info -> {
                    NullChecks.checkParameter(info, "");
                    // The result is stored, not sent to the view. shouldShowDialog() reads it later.
                    this.shouldShow = this.handler.isEmailVerified(info);
                }, Functions.ERROR_CONSUMER));
    }

    @Override
    public final boolean shouldShowDialog() {
        // Returns the cached value without fetching; a caller wanting a fresh answer must call
        // refresh and wait for its result to arrive on the ui scheduler.
        return this.shouldShow;
    }

    @Override
    public final void sendVerification(String str, boolean z) {
        NullChecks.checkParameter((Object) str, "");
        // With z false progress is shown first; with z true nothing is shown, yet completion still
        // calls hideProgress.
        if (!z) {
            CheckEmailView checkEmailView = (CheckEmailView) getView();
            if (checkEmailView != null) {
                checkEmailView.showProgress();
            }
        }
        CompositeDisposable subscription = getSubscription();
        // Creates the shared ConfigurationReader on first use so it exists before the router call.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The address goes back as the email still to be verified, which the identity API mails again.
        Completable completable = new VerifyEmailRouter().resendVerificationEmail(this.context, str);
        // On completion progress is hidden. Failures go to handleSendError.
        subscription.add(completable
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui())
                .subscribe(() -> {
                    // Runs on the ui scheduler after the resend completes; a null view means there
                    // is nothing to hide.
                    CheckEmailView view = (CheckEmailView) getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }, error -> handleSendError(this)));
    }

    /**
     * Error path for start, static so it takes the presenter explicitly: hides progress if a view
     * is attached, without inspecting the error.
     */
    public static void handleLoadError(EventHistoryProvider provider) {
        NullChecks.checkParameter(provider, "");
        CheckEmailView view = (CheckEmailView) provider.getView();
        if (view != null) {
            view.hideProgress();
            String str = provider.TAG;
        }
    }

    // A verified user has the phone number split into two parts for the view; otherwise progress is hidden.
    public static void handleUserInfo(EventHistoryProvider provider, BPmeUserInfo bPmeUserInfo) {
        NullChecks.checkParameter(provider, "");
        NullChecks.checkParameter(bPmeUserInfo, "");
        // Uses the same verification test that refresh caches for shouldShowDialog.
        if (provider.handler.isEmailVerified(bPmeUserInfo)) {
            EventHistoryResultHandler eventHistoryResultHandler = provider.handler;
            String phoneNumber = bPmeUserInfo.getMobileNumber();
            // A missing mobile number becomes an empty string because splitPhoneNumber requires a
            // non-null argument; how the number is split is up to the handler.
            Pair pair = eventHistoryResultHandler.splitPhoneNumber(phoneNumber != null ? phoneNumber : "");
            String firstPart = (String) pair.getFirst();
            String secondPart = (String) pair.getSecond();
            CheckEmailView view = (CheckEmailView) provider.getView();
            if (view != null) {
                // Sends the handler's flag and both parts, then returns; progress is not hidden in
                // this branch.
                view.write(provider.handler.isFlagEnabled(), firstPart, secondPart);
                return;
            }
        } else {
            CheckEmailView view = (CheckEmailView) provider.getView();
            if (view != null) {
                view.hideProgress();
            }
        }
    }

    /**
     * Failure path for sendVerification: clears any progress shown before the resend.
     */
    public static void handleSendError(EventHistoryProvider provider) {
        NullChecks.checkParameter(provider, "");
        CheckEmailView view = (CheckEmailView) provider.getView();
        if (view != null) {
            view.hideProgress();
        }
        String str = provider.TAG;
    }
}
