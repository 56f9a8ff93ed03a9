/*
 * Presents the payment screen: it loads a client token for the view and passes nonces from the
 * view on to the token source. loadToken turns on the view's loading state, fetches the token on
 * the io scheduler and sends the access token to the view on the ui scheduler. Failures go to
 * TokenErrorConsumer. The subscription is added to the base presenter's composite disposable, and
 * every view call first checks that a view is still attached.
 */
package app;

import o.RxHooks;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.braintreepayments.api.PayPalAccountNonce;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public final class PayPalPresenter extends BasePresenterImpl<PayPalView> implements NonceListener {
    private final Context context;
    private final BraintreeRepository tokenSource;
    private final BaseSchedulerProvider schedulers;

    public PayPalPresenter(Context context, BraintreeRepository tokenSource, BaseSchedulerProvider schedulers) {
        this.context = context;
        this.tokenSource = tokenSource;
        this.schedulers = schedulers;
    }

    @Override
    public final void onNonce(PayPalAccountNonce payPalAccountNonce) {
        // The nonce goes to the token source together with the stored context.
        this.tokenSource.handleNonce(this.context, payPalAccountNonce);
    }

    @Override
    public final void loadToken() {
        // The view may already be detached, so loading is shown only if one is present.
        PayPalView view = getView();
        if (view != null) {
            view.showLoading(true);
        }
        CompositeDisposable subscription = getSubscription();
        Single tokenSingle = this.tokenSource.generateBraintreeToken();
        // The result is cast to the token payload; a result of any other type throws
        // ClassCastException, which ends the Single with an error.
        io.reactivex.functions.Function<Result, Payload.GenerateBraintreeToken> mapper = result -> (Payload.GenerateBraintreeToken) result;
        Objects.requireNonNull(mapper, "mapper is null");
        Single mapped = RxHooks.onAssembly(new io.reactivex.internal.operators.single.SingleMap(tokenSingle, mapper));
        // Work runs on the io scheduler, results arrive on the ui scheduler.
        io.reactivex.Scheduler subscribeOn = this.schedulers.io();
        Objects.requireNonNull(subscribeOn, "scheduler is null");
        Single subscribed = RxHooks.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(mapped, subscribeOn));
        io.reactivex.Scheduler observeOn = this.schedulers.ui();
        Objects.requireNonNull(observeOn, "scheduler is null");
        // Adding the disposable to the shared composite ties this request to the presenter's
        // subscription set.
        subscription.add(RxHooks.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, observeOn))
                .subscribe(token -> onTokenLoaded(this, (Payload.GenerateBraintreeToken) token),
                        new TokenErrorConsumer(this)));
    }

    /**
     * Passes the access token from the payload to the view, doing nothing if no view is attached.
     */
    public static void onTokenLoaded(PayPalPresenter presenter, Payload.GenerateBraintreeToken token) {
        PayPalView view = presenter.getView();
        if (view != null) {
            view.showClientToken(token.getResponse().getAccessToken());
        }
    }

    public static void onTokenFailed(PayPalPresenter presenter) {
        PayPalView view = presenter.getView();
        if (view != null) {
            // The loading state is turned off before the error is shown.
            view.showLoading(false);
            view.showError();
        }
    }
}
