/*
 * Loads a tiles container by key and exposes its title, tile list and loading flag as read-only
 * LiveData, each backed by a private mutable holder. load sets loading to true, fetches on the io
 * scheduler and applies the outcome on the ui scheduler. Success writes the title and tiles, and
 * failure empties the tiles. Loading goes back to false in both cases. Subscriptions are kept in
 * the injected composite, which dispose clears. getViewState returns null and render does nothing,
 * so this class does not use the layout state.
 */
package o;

import io.reactivex.Scheduler;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bp.mobile.bpme.cmslibrary.ui.tiles.TilesLayoutState;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TilesViewModel extends common.LayoutViewModel<TilesLayoutState> implements TilesContract {
    /**
     * Points to the same object as titleData, so observers see every value set there.
     */
    public final LiveData<String> title;

    private final BaseSchedulerProvider schedulerProvider;

    private final MutableLiveData<String> titleData;

    /**
     * After any completed load this holds a list, never null, because both the result and error
     * paths set an empty list when there are no tiles.
     */
    public final LiveData<List<TilesContainerQuery.Tile>> tiles;

    private final TilesRepository repository;
    private final CompositeDisposable disposables;

    private final MutableLiveData<List<TilesContainerQuery.Tile>> tilesData;

    public final LiveData<Boolean> loading;

    private final MutableLiveData<Boolean> loadingData;

    public TilesViewModel(BaseSchedulerProvider baseSchedulerProvider, TilesRepository tileRepository, CompositeDisposable compositeDisposable) {
        NullChecks.parameterNotNull(baseSchedulerProvider, "");
        NullChecks.parameterNotNull(tileRepository, "");
        NullChecks.parameterNotNull(compositeDisposable, "");
        this.schedulerProvider = baseSchedulerProvider;
        this.repository = tileRepository;
        this.disposables = compositeDisposable;
        this.titleData = new MutableLiveData<>();
        this.title = titleData;
        this.tilesData = new MutableLiveData<>();
        this.tiles = tilesData;
        this.loadingData = new MutableLiveData<>();
        this.loading = loadingData;
    }

    @Override
    public final common.LayoutState getViewState() {
        return null;
    }

    @Override
    public final void render(common.LayoutState viewState) {
        TilesLayoutState state = (TilesLayoutState) viewState;
    }

    /**
     * As ViewModelInjector makes it for TilesLayout: the registered tiles service for this app's
     * version; with none registered every load fails and the layout shows no tiles.
     */
    public TilesViewModel() {
        // ConfigurationReader.instance must already be set. Unlike the site details data source,
        // this constructor does not create it, so a null instance throws here.
        this(SchedulerProvider.INSTANCE, new TilesRepository(ConfigurationReader.instance.tilesService != null
                ? ConfigurationReader.instance.tilesService
                : key -> Single.error(new IllegalStateException("No CMS tiles source registered")),
                ConfigurationReader.instance.versionInfo.getAppVersion()), new CompositeDisposable());
    }

    public final void load(String str) {
        NullChecks.parameterNotNull(str, "");
        // LiveData's setValue must run on the main thread, so load must be called from it.
        this.loadingData.setValue(Boolean.TRUE);
        Single single = this.repository.getContainer(str);
        Scheduler subscribeScheduler = this.schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single subscribedSingle = RxHooks.assembleSingle(new SubscribeOnSingle(single, subscribeScheduler));
        Scheduler observeScheduler = this.schedulerProvider.ui();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        Single observedSingle = RxHooks.assembleSingle(new ObserveOnSingle(subscribedSingle, observeScheduler));
        TilesViewModel viewModel = this;
        // Clears the loading flag once the request has finished either way
        io.reactivex.functions.Action onFinally = () -> {
            NullChecks.parameterNotNull(viewModel, "");
            viewModel.loadingData.setValue(Boolean.FALSE);
        };
        Objects.requireNonNull(onFinally, "onFinally is null");
        // doFinally sits after the ui observe step, so the loading reset runs on the ui scheduler
        // after either a result or an error. It also runs if the subscription is disposed.
        Disposable subscription = observedSingle.doFinally(onFinally)
                .subscribe(result -> applyResult(this, (TilesContainerQuery.Container) result), new TilesErrorConsumer(this));
        NullChecks.expressionNotNull(subscription, "");
        CompositeDisposable compositeDisposable = this.disposables;
        NullChecks.parameterNotNull(subscription, "");
        NullChecks.parameterNotNull(compositeDisposable, "");
        // Earlier loads are not cancelled. Overlapping calls each apply their own result in the
        // order the results arrive.
        compositeDisposable.add(subscription);
    }

    @Override
    public void dispose() {
        // clear disposes the current subscriptions but keeps the composite usable, so load can be
        // called again afterwards. Disposing the composite instead would reject later adds.
        this.disposables.clear();
    }

    public static final void applyResult(TilesViewModel tilesViewModel, TilesContainerQuery.Container tileResult) {
        NullChecks.parameterNotNull(tilesViewModel, "");
        // A null container leaves the title and tiles unchanged.
        if (tileResult != null) {
            MutableLiveData<String> mutableLiveData = tilesViewModel.titleData;
            String str = tileResult.title;
            // Example: a container whose title and tiles are both null publishes the title "" and
            // an empty tile list.
            if (str == null) {
                str = "";
            }
            mutableLiveData.setValue(str);
            MutableLiveData<List<TilesContainerQuery.Tile>> mutableLiveData2 = tilesViewModel.tilesData;
            TilesContainerQuery.TilesCollection tilesCollection = tileResult.tiles;
             List<TilesContainerQuery.Tile> emptyList = tilesCollection != null ? tilesCollection.items : null;
             List<TilesContainerQuery.Tile> nullable = emptyList;
            if (emptyList == null) {
                nullable = Collections.emptyList();
            }
            mutableLiveData2.setValue(nullable);
        }
    }

    /**
     * Only the tiles are reset. doFinally in load handles the loading flag, and the title keeps
     * its last value.
     */
    public static final void showEmpty(TilesViewModel tilesViewModel) {
        NullChecks.parameterNotNull(tilesViewModel, "");
        tilesViewModel.tilesData.setValue(Collections.emptyList());
    }
}
