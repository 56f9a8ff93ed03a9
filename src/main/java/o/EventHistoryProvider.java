package o;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import kotlin.Pair;

/**
 * Presenter for user info and verification emails. Every subscription is added to the base class's
 * CompositeDisposable.
 */
public class EventHistoryProvider<T extends ConsentView> extends BasePresenterImpl<T> implements EventHub {
    private final Context context;
    private final EventHistoryResultHandler handler;
    private final BaseSchedulerProvider schedulerProvider;
    private final String TAG = "BaseCheckEmailPresenterImpl";
    /**
     * Holds the latest result from refreshEmailVerification and stays false until one arrives.
     */
    private boolean shouldShow;

    public EventHistoryProvider(Context context2, EventHistoryResultHandler eventHistoryResultHandler, BaseSchedulerProvider baseSchedulerProvider) {
        NullChecks.checkParameter(context2, "");
        NullChecks.checkParameter(eventHistoryResultHandler, "");
        NullChecks.checkParameter(baseSchedulerProvider, "");
        this.context = context2;
        this.handler = eventHistoryResultHandler;
        this.schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public final void loadUserInfo() {
        CompositeDisposable subscription = getSubscription();
        Observable observable = this.handler.observeUserInfo();
        // Work is subscribed on the background scheduler and results are delivered on the main
        // thread, so view calls run there.
        Scheduler subscribeScheduler = this.schedulerProvider.background();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = RxHooks.assembleObservable(new SubscribeOnObservable(observable, subscribeScheduler));
        Scheduler observeScheduler = this.schedulerProvider.mainThread();
        // Default buffer size for the observe-on step, which must be positive.
        int bufferSize = Observable.read();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        Validation.requirePositive(bufferSize, "bufferSize");
        // Errors are routed to a LoadErrorHandler built with this presenter.
        subscription.read(RxHooks.assembleObservable(new ObserveOnObservable(subscribed, observeScheduler, false, bufferSize))
                .MediaBrowserCompat$CustomActionResultReceiver(info -> handleUserInfo(this, (BPmeUserInfo) info),
                        new LoadErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refreshEmailVerification() {
        CompositeDisposable subscription = getSubscription();
        Observable observable = this.handler.observeUserInfo();
        Scheduler subscribeScheduler = this.schedulerProvider.background();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = RxHooks.assembleObservable(new SubscribeOnObservable(observable, subscribeScheduler));
        Scheduler observeScheduler = this.schedulerProvider.mainThread();
        int bufferSize = Observable.read();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        Validation.requirePositive(bufferSize, "bufferSize");
        // Errors go to the shared error consumer and leave shouldShow unchanged.
        subscription.read(RxHooks.assembleObservable(new ObserveOnObservable(subscribed, observeScheduler, false, bufferSize))
                .MediaBrowserCompat$CustomActionResultReceiver(info -> {
                    NullChecks.checkParameter(info, "");
                    // The result is stored, not sent to the view. isVerified() reads it later.
                    this.shouldShow = this.handler.isEmailVerified((BPmeUserInfo) info);
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final boolean isVerified() {
        return this.shouldShow;
    }

    @Override
    public final void sendVerificationEmail(String str, boolean z) {
        NullChecks.checkParameter((Object) str, "");
        // Progress is shown only when z is false. On completion progress is hidden either way.
        if (!z) {
            ConsentView consentView = (ConsentView) getView();
            if (consentView != null) {
                consentView.showProgress();
            }
        }
        CompositeDisposable subscription = getSubscription();
        // Only the address is passed through. The other three arguments are empty strings.
        Completable completable = VerificationService.INSTANCE.sendEmail(str, "", "", "");
        Scheduler subscribeScheduler = this.schedulerProvider.background();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Completable subscribed = RxHooks.assembleCompletable(new HeightWrappingViewPager(completable, subscribeScheduler));
        Scheduler observeScheduler = this.schedulerProvider.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        // On completion progress is hidden. Failures go to SendErrorHandler.
        subscription.read(RxHooks.assembleCompletable(new AdapterLinearLayout(subscribed, observeScheduler))
                .MediaBrowserCompat$CustomActionResultReceiver(() -> {
                    ConsentView view = (ConsentView) getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }, new SendErrorHandler(this)));
    }

    /**
     * Hides progress only if a view is still attached. With no view nothing happens.
     */
    public static void handleLoadError(EventHistoryProvider provider) {
        NullChecks.checkParameter(provider, "");
        ConsentView view = (ConsentView) provider.getView();
        if (view != null) {
            view.hideProgress();
            String str = provider.TAG;
        }
    }

    // A verified user has the phone number split into two parts for the view; otherwise progress is hidden.
    public static void handleUserInfo(EventHistoryProvider provider, BPmeUserInfo bPmeUserInfo) {
        NullChecks.checkParameter(provider, "");
        NullChecks.checkParameter(bPmeUserInfo, "");
        if (provider.handler.isEmailVerified(bPmeUserInfo)) {
            EventHistoryResultHandler eventHistoryResultHandler = provider.handler;
            String phoneNumber = bPmeUserInfo.getPhoneNumber();
            // A missing phone number is split as an empty string, so splitPhoneNumber never
            // receives null.
            Pair pair = eventHistoryResultHandler.splitPhoneNumber(phoneNumber != null ? phoneNumber : "");
            String firstPart = (String) pair.IconCompatParcelizer;
            String secondPart = (String) pair.read;
            ConsentView view = (ConsentView) provider.getView();
            if (view != null) {
                // This branch shows the number without calling hideProgress.
                view.showPhoneNumber(provider.handler.isFlagEnabled(), firstPart, secondPart);
                return;
            }
        } else {
            ConsentView view = (ConsentView) provider.getView();
            if (view != null) {
                view.hideProgress();
            }
        }
    }

    /**
     * Same cleanup as a load error: progress is hidden when a view is attached.
     */
    public static void handleSendError(EventHistoryProvider provider) {
        NullChecks.checkParameter(provider, "");
        ConsentView view = (ConsentView) provider.getView();
        if (view != null) {
            view.hideProgress();
        }
        String str = provider.TAG;
    }
}
