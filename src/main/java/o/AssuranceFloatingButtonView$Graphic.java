/*
 * Presenter subclass that decides how the floating button appears on the home linked-card view,
 * using the AssuranceFloatingButtonView collaborator for flags and user state. publishOffer drops
 * subscription-category offers while the button is disabled. onOffersLoaded maps the loaded offers
 * to a Hidden, Subscribed or NotSubscribed state. loadUserInfo subscribes to the user info stream
 * on the io scheduler and delivers the result to the view on the ui scheduler. That subscription
 * joins the inherited CompositeDisposable, so it lives until that container is cleared or
 * disposed.
 */
package o;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AssuranceFloatingButtonView$Graphic extends AssurancePresenter implements FloatingButtonPresenter {
    private final AssuranceFloatingButtonView floatingButtonView;

    public AssuranceFloatingButtonView$Graphic(Context context, AssuranceFloatingButtonView floatingButtonView, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider provider) {
        // super runs before the null checks, so a null argument reaches the AssurancePresenter
        // constructor first.
        super(context, floatingButtonView, provider);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(floatingButtonView, "");
        Intrinsics.checkNotNullParameter(provider, "");
        // The same object also goes to super; this typed field is used for the
        // isFloatingButtonEnabled checks below.
        this.floatingButtonView = floatingButtonView;
    }

    @Override
    public final void publishOffer(CampaignOffer build) {
        Intrinsics.checkNotNullParameter(build, "");
        String marketingCategoryName = build.getMarketingCategoryName();
        // An offer counts as a subscription offer when MagnesInternalClient.write returns true for
        // its category name and BroadcastHandler.BPme_SUBSCRIPTION.value. Such an offer is dropped
        // only while the button is disabled. Every other offer, including one with a null
        // category, goes on to the base publishOffer.
        if ((marketingCategoryName != null ? MagnesInternalClient.write(marketingCategoryName, BroadcastHandler.BPme_SUBSCRIPTION.value, true) : false) && !this.floatingButtonView.isFloatingButtonEnabled()) {
            return;
        }
        super.publishOffer(build);
    }

    @Override
    public final void onOffersLoaded(java.util.List<CampaignOffer> list) {
        // Holds the first offer that passes the same subscription check. A null list or no match
        // leaves it null.
        CampaignOffer subscribedCard = null;
        if (list != null) {
            java.util.Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                String marketingCategoryName = ((CampaignOffer) element).getMarketingCategoryName();
                if (marketingCategoryName != null && MagnesInternalClient.write(marketingCategoryName, BroadcastHandler.BPme_SUBSCRIPTION.value, true)) {
                    subscribedCard = (CampaignOffer) element;
                    break;
                }
            }
        }
        boolean hasSubscribedCard = subscribedCard != null;
        // The enabled flag takes priority. For example, if the second of two offers matches, an
        // enabled button gives Subscribed, while a disabled button gives Hidden for the same list.
        if (!this.floatingButtonView.isFloatingButtonEnabled()) {
            HomeLinkedCardView view = getView();
            // In each branch, nothing is shown when getView returns null.
            if (view != null) {
                view.showFloatingButton(CoffeeSubscriptionState.Hidden.INSTANCE);
                return;
            }
            return;
        }
        if (hasSubscribedCard) {
            HomeLinkedCardView view = getView();
            if (view != null) {
                view.showFloatingButton(CoffeeSubscriptionState.Subscribed.INSTANCE);
                return;
            }
            return;
        }
        HomeLinkedCardView view2 = getView();
        if (view2 != null) {
            view2.showFloatingButton(CoffeeSubscriptionState.NotSubscribed.INSTANCE);
        }
    }

    @Override
    public final void loadUserInfo() {
        HomeLinkedCardView floatingButtonView = getView();
        if (floatingButtonView != null) {
            // Progress is shown before subscribing, and both onSuccess and onFailure hide it
            // again.
            floatingButtonView.showProgress();
        }
        CompositeDisposable subscription = getSubscription();
        io.reactivex.Observable observable = getButtonView().userInfoStream();
        io.reactivex.Scheduler mainThread = getSchedulerProvider().io();
        Objects.requireNonNull(mainThread, "scheduler is null");
        // Same as observable.subscribeOn(io), so the user info work starts on the io scheduler
        // despite the local's name.
        io.reactivex.Observable subscribedObservable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(observable, mainThread));
        io.reactivex.Scheduler observeScheduler = getSchedulerProvider().ui();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn(ui) with delayError false and the default buffer size. Results and errors
        // reach the view on the ui scheduler, an error ends the stream, and completion does
        // nothing.
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedObservable, observeScheduler, false, bufferSize))
                .subscribe(userInfo -> onSuccess(this, (com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo) userInfo),
                        error -> onFailure(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Hides progress and reports a failed load with both flags false. handleLoadError runs even
     * when getView returns null.
     */
    public static void onFailure(AssuranceFloatingButtonView$Graphic graphic) {
        Intrinsics.checkNotNullParameter(graphic, "");
        HomeLinkedCardView view = graphic.getView();
        if (view != null) {
            view.hideProgress();
            view.showUserInfoResult(false, false);
        }
        graphic.handleLoadError();
    }

    public static void onSuccess(AssuranceFloatingButtonView$Graphic graphic, com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo info) {
        Intrinsics.checkNotNullParameter(graphic, "");
        Intrinsics.checkNotNullParameter(info, "");
        HomeLinkedCardView takeoverView = graphic.getView();
        if (takeoverView != null) {
            takeoverView.hideProgress();
            // The second flag is true only for a user who is not active and is eligible. For
            // example, an inactive eligible user gives true, while an active user gives false
            // whatever their eligibility.
            takeoverView.showUserInfoResult(true, !graphic.getButtonView().isActive(info) && graphic.getButtonView().isEligible(info));
        }
    }
}
