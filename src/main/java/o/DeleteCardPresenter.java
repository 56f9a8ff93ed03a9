/*
 * Drives a card list view through two asynchronous flows and a set of config-gated view updates.
 * deleteCard and loadCards each build an RxJava chain that works on an IO scheduler, delivers on
 * the UI thread, and adds its Disposable to the inherited CompositeDisposable. Results go to
 * handler objects built with this presenter, and a failed delete comes back through
 * onDeleteFailed. The other methods read the shared ConfigurationReader singleton, creating it
 * when absent, and act only when its card config is set.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Objects;

/**
 * Presenter for the card list. It runs card deletion and card loading off the main thread and
 * sends results to the view. Most actions do something only once ConfigurationReader has a card config.
 */
final class DeleteCardPresenter extends BasePresenterImpl<CardListView> implements DeleteCardContract {
    final Context context;
    final CardListView view;
    /**
     * Used only by deleteCard; loadCards takes its schedulers from global sources instead.
     */
    private final BaseSchedulerProvider schedulerProvider;
    private final CardImageLoader imageLoader;

    DeleteCardPresenter(@NonNull Context context, @NonNull final CardListView view,
                        @NonNull final CardImageLoader imageLoader,
                        @NonNull final BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.view = view;
        this.imageLoader = imageLoader;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final void deleteCard(@NonNull LoyaltyCard itemToRemove) {
        // Progress is shown before the delete starts; the failure path hides it again in
        // onDeleteFailed.
        view.showProgress();

        // Adding the subscription here ties the running delete to the presenter's disposables, so
        // disposing them cancels it.
        CompositeDisposable subscription = getSubscription();
        Single single = imageLoader.deleteCard(context, itemToRemove.getCardUri());
        Scheduler ioScheduler = schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // Subscribing on the IO scheduler makes the delete itself run off the calling thread.
        Single subscribedSingle = RxJavaPlugins.onAssembly(new SingleSubscribeOn(single, ioScheduler));
        Scheduler uiScheduler = schedulerProvider.ui();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        // Observing on the UI scheduler makes both the success and the error handler run where the
        // view may be touched.
        subscription.add(RxJavaPlugins.onAssembly(new SingleObserveOn(subscribedSingle, uiScheduler))
                .subscribe(new OnDeleteSuccess(this, itemToRemove), new OnDeleteError(this)));
    }

    /**
     * Called by the delete error handler after the chain has switched to the UI scheduler.
     */
    final void onDeleteFailed() {
        view.hideProgress();
        view.showError("Card delete failed!");

        // Sets the shared loading flag to TRUE after the view's progress has been hidden.
        ProgressState.setLoading(Boolean.TRUE);
    }

    @Override
    public final void loadLoyaltyImage(@NonNull LoyaltyCard itemToLoad) {
        // Creates the shared ConfigurationReader on first use. Without a card config, the loyalty image is
        // left unset.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.cardConfig != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            itemToLoad.setLoyaltyImage(androidx.core.content.ContextCompat.getDrawable(context,
                    ConfigurationReader.instance.cardConfig.getLoyaltyImageRes()));
        }
    }

    /**
     * Every card gets the same literal number, and only when a card config exists.
     */
    @Override
    public final void setCardNumber(@NonNull LoyaltyCard itemToLoad) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.cardConfig != null) {
            itemToLoad.setCardNumber("FreeBees");
        }
    }

    @Override
    public final void onCardListRefresh() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.cardConfig != null) {
            view.refreshCards();
        }
    }

    @Override
    public final void onCardListLoaded() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.cardConfig != null) {
            view.showCardsOnTop();
        }
    }

    @Override
    public final void showCards(@NonNull final View view, @NonNull final List<LoyaltyCard> items) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // With no card config the view is left as it is, neither shown nor hidden.
        if (ConfigurationReader.instance.cardConfig == null) {
            return;
        }
        // The config's enabled flag chooses between showing the given items and hiding the card
        // area of the passed view.
        if (ConfigurationReader.instance.cardConfig.isEnabled()) {
            this.view.showCardsList(view, items);
        } else {
            this.view.hideCards(view);
        }
    }

    @Override
    public final void loadCards() {
        view.showProgressOnTop();
        CompositeDisposable subscription = getSubscription();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The cast throws ClassCastException if the reader's conversationService is not a
        // LoyaltyCardsSource.
        LoyaltyCardsSource service = (LoyaltyCardsSource) ConfigurationReader.instance.conversationService;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        String token = ConfigurationReader.instance.settings.getToken();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The request sends the stored token together with the locale resolved for this
        // presenter's context.
        Observable cards = service.fetchCards(token, ConfigurationReader.instance.settings.getLocale(context));
        // Unlike deleteCard, this chain uses the global IO scheduler and MainThreadScheduler
        // rather than the injected provider, so swapping the provider does not change its threads.
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedCards = RxJavaPlugins.onAssembly(new ObservableSubscribeOn(cards, ioScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // verifyPositive throws IllegalArgumentException for a buffer size of zero or less, before
        // the observeOn operator is built.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Passing false means an error is not held back behind items still queued for the main
        // thread; completion and onSubscribe are no-ops, so only items and errors reach the view.
        subscription.add(RxJavaPlugins.onAssembly(new ObservableObserveOn(subscribedCards, mainScheduler, false, bufferSize))
                .subscribe(new ShowCardsConsumer(this),
                        new ShowErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
