/*
 * Drives a payment-methods screen: each user action starts an Rx pipeline on the interactor,
 * subscribed on the io scheduler and observed on the ui scheduler, with results routed to small
 * consumer classes that call back into this presenter. Every subscription is added to the
 * CompositeDisposable from getSubscription, which is the state shared by all pipelines. The
 * constructor resets the interactor and subscribes to its change stream before any other method
 * can run. The last few methods pass straight through to the interactor.
 */
package app;
import o.ArgumentChecks;

import o.RxHooks;
import o.ErrorProgressHandler;
import o.ObserveOnObservable;
import o.ObserveOnSingle;
import o.SubscribeOnObservable;
import o.SubscribeOnSingle;
import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

public class ResponsePresenter<V extends PaymentMethodsView>
        extends BasePresenterImpl<V>
        implements PaymentMethodsContract {
    public final String tag = this.getClass().getSimpleName();
    Context context;
    /**
     * Public so the consumer classes, such as ResponseListener and UserInfoConsumer, can update
     * the screen directly.
     */
    public V view;
    /**
     * Package-private for the same reason; UserInfoConsumer asks it about marketing consent.
     */
    PaymentMethodsInteractor request;
    private BaseSchedulerProvider schedulers;

    public ResponsePresenter(Context context,
                             V view,
                             PaymentMethodsInteractor request,
                             BaseSchedulerProvider schedulers) {
        this.context = context;
        this.view = view;
        this.request = request;
        this.schedulers = schedulers;
        request.resetState();
        CompositeDisposable subscription = this.getSubscription();
        Observable changes = this.request.observeChanges();
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        // subscribeOn is applied first and observeOn around it, so upstream work runs on io and
        // ChangesConsumer runs on ui; the false flag lets an error be delivered ahead of items
        // still buffered.
        Observable subscribed = RxHooks.onObservableAssembly(new SubscribeOnObservable(changes, io));
        Scheduler ui = this.schedulers.ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(ui, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // No error consumer is given, so an error on the change stream goes to
        // Functions.ON_ERROR_MISSING rather than to the view.
        subscription.add(RxHooks.onObservableAssembly(new ObserveOnObservable(subscribed, ui, false, bufferSize))
                .subscribe(new ChangesConsumer(this),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    @Override
    public final void onContinueClicked() {
        // Loads only when the interactor asks for it; otherwise the current item is shown with no
        // new subscription.
        if (this.request.isLoadRequired()) {
            this.view.showProgressOnTopWithBackground();
            this.fetch();
            // The flags object is created lazily on first use, and pendingRefresh is cleared as
            // soon as the load is started, not when it completes.
            if (SessionFlags.instance == null) {
                SessionFlags.instance = new SessionFlags();
            }
            SessionFlags.instance.pendingRefresh = false;
        } else {
            this.view.showItem(this.request.getCurrentItem());
        }
    }

    void fetch() {
        // Content stays hidden during the load; LoadSuccessConsumer or, on error, ResponseListener
        // decides what follows.
        this.view.setContentVisible(false);
        CompositeDisposable subscription = this.getSubscription();
        Single single = this.request.load(this.context);
        Scheduler ui = this.schedulers.ui();
        Objects.requireNonNull(ui, "scheduler is null");
        // Here observeOn wraps first and subscribeOn outermost; the effect matches the
        // constructor: subscription on io, delivery on ui.
        Single observed = RxHooks.onSingleAssembly(new ObserveOnSingle(single, ui));
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new SubscribeOnSingle(observed, io))
                .subscribe(new LoadSuccessConsumer(this),
                        new ResponseListener(this)));
    }

    @Override
    public final void selectItem(PaymentMethodItem portraitSelfie) {
        this.view.showProgress();
        CompositeDisposable subscription = this.getSubscription();
        // Success goes to SelectSuccessConsumer and failure to SelectErrorConsumer; nothing in
        // this method hides the progress it shows.
        Single single = this.request.save(portraitSelfie);
        Scheduler ui = this.schedulers.ui();
        Objects.requireNonNull(ui, "scheduler is null");
        Single observed = RxHooks.onSingleAssembly(new ObserveOnSingle(single, ui));
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new SubscribeOnSingle(observed, io))
                .subscribe(new SelectSuccessConsumer(this),
                        new SelectErrorConsumer(this)));
    }

    @Override
    public final void onReset() {
        this.request.resetState();
    }

    @Override
    public final void onResult(
            PaymentMethodItem portraitSelfie,
            int rotation) {
        // The item is stored in the interactor whatever the result code, before the view hears the
        // outcome.
        this.request.update(portraitSelfie);
        // -1 is Activity.RESULT_OK
        if (rotation == -1) {
            this.view.showSuccess();
        } else {
            // Any other code, such as 0, counts as cancelled.
            this.view.showCancelled();
        }
    }

    @Override
    public final void retryLoading() {
        this.view.showProgress();
        CompositeDisposable subscription = this.getSubscription();
        // retryLoading and refreshItems build the same fetchItems pipeline and differ only in the
        // consumers that receive its result.
        Single single = this.request.fetchItems();
        Scheduler ui = this.schedulers.ui();
        Objects.requireNonNull(ui, "scheduler is null");
        Single observed = RxHooks.onSingleAssembly(new ObserveOnSingle(single, ui));
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new SubscribeOnSingle(observed, io))
                .subscribe(new RetrySuccessConsumer(this),
                        new RetryErrorConsumer(this)));
    }

    @Override
    public final void refreshItems() {
        this.view.showProgress();
        CompositeDisposable subscription = this.getSubscription();
        Single single = this.request.fetchItems();
        Scheduler ui = this.schedulers.ui();
        Objects.requireNonNull(ui, "scheduler is null");
        Single observed = RxHooks.onSingleAssembly(new ObserveOnSingle(single, ui));
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new SubscribeOnSingle(observed, io))
                .subscribe(new RefreshSuccessConsumer(this),
                        new RefreshErrorConsumer(this)));
    }

    @Override
    public final void loadUserInfo() {
        // When no user info is needed, no progress is shown and nothing is subscribed.
        if (this.request.isUserInfoRequired()) {
            this.view.showProgress();
            CompositeDisposable subscription = this.getSubscription();
            Observable userInfo = this.request.getUserInfo();
            Scheduler io = this.schedulers.io();
            Objects.requireNonNull(io, "scheduler is null");
            Observable subscribed = RxHooks.onObservableAssembly(new SubscribeOnObservable(userInfo, io));
            Scheduler ui = this.schedulers.ui();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(ui, "scheduler is null");
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            // Errors go to ErrorProgressHandler, unlike the change and toast streams, which rely
            // on the missing-handler default.
            subscription.add(RxHooks.onObservableAssembly(new ObserveOnObservable(subscribed, ui, false, bufferSize))
                    .subscribe(new UserInfoConsumer(this),
                            new ErrorProgressHandler(this),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()));
        }
    }

    @Override
    public final void loadMaintenanceToast() {
        // Unlike the other loads it shows no progress indicator; the toast stream comes from a
        // shared singleton cache.
        CompositeDisposable subscription = this.getSubscription();
        Observable paymentMethodMaintenanceLDToast = LDToastsCache.INSTANCE.getPaymentMethodMaintenanceLDToast();
        Scheduler io = this.schedulers.io();
        Objects.requireNonNull(io, "scheduler is null");
        Observable subscribed = RxHooks.onObservableAssembly(new SubscribeOnObservable(paymentMethodMaintenanceLDToast, io));
        Scheduler ui = this.schedulers.ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(ui, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // Each toast emission reaches MaintenanceToastConsumer on ui; errors fall to
        // Functions.ON_ERROR_MISSING.
        subscription.add(RxHooks.onObservableAssembly(new ObserveOnObservable(subscribed, ui, false, bufferSize))
                .subscribe(new MaintenanceToastConsumer(this),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    @Override
    public final List<UnsupportedPaymentMethod> getUnsupportedPaymentMethods() {
        // From here on the methods read or write the interactor directly, with no scheduler
        // change.
        return request.getUnsupportedPaymentMethods();
    }

    @Override
    public final void showUnsupportedPaymentMethods() {
        this.view.showUnsupportedPaymentMethods(request.getUnsupportedPaymentMethods());
    }

    @Override
    public final String getLabel() {
        return request.getLabel();
    }

    @Override
    public final void setItem(PaymentMethodItem portraitSelfie) {
        request.setItem(portraitSelfie);
    }
}
