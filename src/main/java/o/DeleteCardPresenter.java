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

import java.util.List;
import java.util.Objects;

/**
 * Presenter for the card list. It runs card deletion and card loading off the main thread and
 * sends results to the view. Most actions do something only once AppConfig has a card config.
 */
final class DeleteCardPresenter extends BasePresenterImpl<CardListView> implements DeleteCardContract {
    final Context context;
    final CardListView view;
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
    public final void deleteCard(@NonNull Conversation itemToRemove) {
        // Progress shows before the request starts. onDeleteFailed hides it again on error.
        view.showProgress();

        CompositeDisposable subscription = getSubscription();
        Single single = imageLoader.deleteCard(context, itemToRemove.getCardUri());
        Scheduler ioScheduler = schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // The delete runs on the io scheduler. The observeOn step below moves the result back to
        // the ui scheduler, so the handlers can touch views.
        Single subscribedSingle = RxJavaPlugins.onAssembly(new SingleSubscribeOn(single, ioScheduler));
        Scheduler uiScheduler = schedulerProvider.ui();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        // The subscription joins the presenter's CompositeDisposable, so it is disposed together
        // with the presenter's other requests.
        subscription.add(RxJavaPlugins.onAssembly(new SingleObserveOn(subscribedSingle, uiScheduler))
                .subscribe(new OnDeleteSuccess(this, itemToRemove), new OnDeleteError(this)));
    }

    /**
     * Error path for deleteCard. It hides the progress shown there and reports a fixed message.
     */
    final void onDeleteFailed() {
        view.hideProgress();
        view.showError("Card delete failed!");

        ProgressState.setLoading(Boolean.TRUE);
    }

    @Override
    public final void loadLoyaltyImage(@NonNull Conversation itemToLoad) {
        // Creates the shared AppConfig on first use. Without a card config, the loyalty image is
        // left unset.
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        if (AppConfig.instance.cardConfig != null) {
            if (AppConfig.instance == null) {
                AppConfig.instance = new AppConfig();
            }
            itemToLoad.setLoyaltyImage(androidx.core.content.ContextCompat.getDrawable(context,
                    AppConfig.instance.cardConfig.getLoyaltyImageRes()));
        }
    }

    @Override
    public final void setCardNumber(@NonNull Conversation itemToLoad) {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        if (AppConfig.instance.cardConfig != null) {
            itemToLoad.setCardNumber("FreeBees");
        }
    }

    @Override
    public final void onCardListRefresh() {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        if (AppConfig.instance.cardConfig != null) {
            view.refreshCards();
        }
    }

    @Override
    public final void onCardListLoaded() {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        if (AppConfig.instance.cardConfig != null) {
            view.showCardsOnTop();
        }
    }

    @Override
    public final void showCards(@NonNull final View view, @NonNull final List<Conversation> items) {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        // Chooses between showing and hiding the list based on the config's enabled flag.
        if (AppConfig.instance.cardConfig.isEnabled()) {
            this.view.showCardsList(view, items);
        } else {
            this.view.hideCards(view);
        }
    }

    @Override
    public final void loadCards() {
        view.showProgressOnTop();
        CompositeDisposable subscription = getSubscription();
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        ConversationService service = AppConfig.instance.conversationService;
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        // The token and locale are read at call time, so the request uses whatever settings are
        // current when loadCards runs.
        String token = AppConfig.instance.settings.getToken();
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        Observable cards = service.fetchCards(token, AppConfig.instance.settings.getLocale(context));
        // These schedulers come from IoScheduler and MainThreadScheduler, not from
        // schedulerProvider.
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedCards = RxJavaPlugins.onAssembly(new ObservableSubscribeOn(cards, ioScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With false, an error reaches the handler at once instead of waiting behind queued cards.
        // bufferSize limits that queue.
        subscription.add(RxJavaPlugins.onAssembly(new ObservableObserveOn(subscribedCards, mainScheduler, false, bufferSize))
                .subscribe(new ShowCardsConsumer(this),
                        new ShowErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
