package o;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

/**
 * Serves each ContentRepository query by delegating to a dependency looked up once, when this
 * object is built.
 */
public final class ApptentiveNullClient implements ContentRepository {
    private final DescriptionApi descriptionApi;
    private final InAppRatingDialogModule ratingModule;
    private final EngagementResult$Exception engagementException;
    private final EngagementCallback engagementCallback;
    private final Constants constants;
    private final EngagementResult engagementResult;

    // Dependencies are resolved from the global container.
    public ApptentiveNullClient() {
        // All six lookups run in the constructor, so the container must be able to supply every
        // one of these types before this class is created.
        getSentTime descriptionTime = getSentTime.RemoteActionCompatParcelizer;
	this.descriptionApi = ((DescriptionApi) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(DescriptionApi.class), null, null));

        getSentTime ratingTime = getSentTime.RemoteActionCompatParcelizer;
	this.ratingModule = ((InAppRatingDialogModule) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(InAppRatingDialogModule.class), null, null));

        getSentTime exceptionTime = getSentTime.RemoteActionCompatParcelizer;
	this.engagementException = ((EngagementResult$Exception) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(EngagementResult$Exception.class), null, null));

        getSentTime callbackTime = getSentTime.RemoteActionCompatParcelizer;
	this.engagementCallback = ((EngagementCallback) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(EngagementCallback.class), null, null));

        getSentTime constantsTime = getSentTime.RemoteActionCompatParcelizer;
	this.constants = ((Constants) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(Constants.class), null, null));

        getSentTime resultTime = getSentTime.RemoteActionCompatParcelizer;
	this.engagementResult = ((EngagementResult) getSentTime.MediaBrowserCompat$CustomActionResultReceiver().read().read.IconCompatParcelizer.IconCompatParcelizer(CancelVerificationMockData$Companion.read(EngagementResult.class), null, null));
    }

    @Override
    public final Single<TilesContainerQuery.Data> fetchTilesContainer(String key) {
        // The key is handed unchanged to the description API, and its Single is returned as is.
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(key, "");
        return descriptionApi.read(key);
    }

    @Override
    public final Single<com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails> write() {
        EngagementResult$Exception exception = engagementException;
        Single single = exception.read.getGenericDialogue();
        // The mapper captures this same exception holder, so the conversion uses the instance that
        // issued the query.
        io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<GenericDialogueQuery.Data, com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails>) data -> EngagementResult$Exception.toGenericDialogueDetails(exception, data);
        Objects.requireNonNull(mapper, "mapper is null");
        // The query Single is wrapped with the mapper, and the wrapped Single is what callers get.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
    }

    @Override
    public final Single<List<com.bp.mobile.bpme.commonlibrary.api.model.AppScreen>> read() {
        Single single = constants.read.getAppScreens();
        // The raw List type lets the method reference match the mapper's generic parameters.
        io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<AppScreensQuery.Data, List>) Constants::toAppScreens;
        Objects.requireNonNull(mapper, "mapper is null");
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
    }

    @Override
    public final Single<EngagementQuery.Data> fetchEngagement(String key) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(key, "");
        // The key goes unchanged to the engagement source.
        return engagementResult.read(key);
    }
}
