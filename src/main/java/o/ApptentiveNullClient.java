/*
 * Implements ContentService by resolving six collaborators from the Koin root scope in the
 * constructor and forwarding each query to one of them. Tile and content lookups pass the key
 * straight to a collaborator method that returns a Single. The generic dialogue and app screen
 * queries take raw query data from a collaborator's field and map it through a static converter
 * with an RxJava SingleMap. Because lookup happens during construction, the Koin context must be
 * started, with definitions for every requested type, before an instance is created.
 */
package o;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.mp.KoinPlatformTools;

/**
 * Serves each ContentService query by delegating to a dependency looked up once, when this
 * object is built.
 */
public final class ApptentiveNullClient implements ContentService {
    private final TilesService descriptionApi;
    private final InAppRatingDialogModule ratingModule;
    private final EngagementResult$Exception engagementException;
    private final EngagementCallback engagementCallback;
    private final Constants constants;
    private final EngagementResult engagementResult;

    // Dependencies are resolved from the global container.
    public ApptentiveNullClient() {
        KoinPlatformTools descriptionTime = KoinPlatformTools.INSTANCE;
	// Each lookup passes a null qualifier and null parameters, so the unqualified root-scope
	// definition for the Kotlin class is what gets cast and stored.
	this.descriptionApi = ((TilesService) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TilesService.class), null, null));

        KoinPlatformTools ratingTime = KoinPlatformTools.INSTANCE;
	this.ratingModule = ((InAppRatingDialogModule) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InAppRatingDialogModule.class), null, null));

        KoinPlatformTools exceptionTime = KoinPlatformTools.INSTANCE;
	this.engagementException = ((EngagementResult$Exception) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EngagementResult$Exception.class), null, null));

        KoinPlatformTools callbackTime = KoinPlatformTools.INSTANCE;
	this.engagementCallback = ((EngagementCallback) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EngagementCallback.class), null, null));

        KoinPlatformTools constantsTime = KoinPlatformTools.INSTANCE;
	this.constants = ((Constants) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Constants.class), null, null));

        KoinPlatformTools resultTime = KoinPlatformTools.INSTANCE;
	this.engagementResult = ((EngagementResult) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EngagementResult.class), null, null));
    }

    @Override
    public final Single<TilesContainerQuery.Data> getTiles(String key) {
        // A null key throws here, before any service call is made.
        Intrinsics.checkNotNullParameter(key, "");
        return descriptionApi.fetch(key);
    }

    @Override
    public final Single<com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails> getGenericDialogueDetails() {
        // The collaborator is captured in a local so the mapping lambda converts each emitted
        // DialogSource.Data with that same instance.
        EngagementResult$Exception exception = engagementException;
        Single single = exception.finishCallback.getGenericDialogue();
        io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<DialogSource.Data, com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails>) data -> EngagementResult$Exception.detailsFor(exception, data);
        // Same steps as RxJava's map operator: null-check the mapper, then wrap a SingleMap
        // through onAssembly so any installed assembly hooks see the new Single.
        Objects.requireNonNull(mapper, "mapper is null");
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
    }

    @Override
    public final Single<List<com.bp.mobile.bpme.commonlibrary.api.model.AppScreen>> getAppScreens() {
        Single single = constants.read.getAppScreens();
        // Each ScreenQuery.Data from the read source is turned into the screen list by
        // Constants::toAppScreens, and an error from the source passes through unmapped.
        io.reactivex.functions.Function mapper = (io.reactivex.functions.Function<ScreenQuery.Data, List>) Constants::toAppScreens;
        Objects.requireNonNull(mapper, "mapper is null");
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
    }

    @Override
    public final Single<SurveyResponse.Survey> getContent(String key) {
        // As in getTiles, a null key fails here before the load.
        Intrinsics.checkNotNullParameter(key, "");
        return engagementResult.load(key);
    }
}
