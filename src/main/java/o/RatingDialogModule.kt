/*
 * Wires the rating-dialog objects into three Koin modules that must be loaded together, since
 * their bindings depend on one another. Singles are built once, on first resolution, and shared;
 * factories build a new object on every lookup. Several singles resolve one dependency by a class
 * name rebuilt at run time from a byte array, so that class must exist and be registered.
 */
@file:JvmName("RatingDialogModule")

package o

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier shared by the CompositeDisposable definition and the RatingInteractionBundle lookup,
 * so both always match.
 */
val disposableKey = "cmsDisposable"

// Encoded class names of dependencies that are resolved by reflection
private val exceptionDependencyClass = byteArrayOf(49, -74, -39, -59, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7,
    -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

private val callbackDependencyClass = byteArrayOf(38, 88, -102, -53, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7,
    -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

private val registerCallbackDependencyClass = byteArrayOf(10, -23, -27, -104, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7,
    14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4)

val singletonsModule = module {
    single {
        EngagementResult(get())
    }
    single {
        // Each character is derived from the previous one and the next encoded byte
        val decoded = ByteArray(23)
        var value = 97
        decoded[0] = value.toByte()
        // Reads indices 4 through 25, the last index of the 26-byte array; toByte keeps only the
        // low 8 bits of value.
        for (index in 1 until 23) {
            value = value - exceptionDependencyClass[index + 3] - 8
            decoded[index] = value.toByte()
        }
        // If the decoded name matches no class, Class.forName throws when this single is first
        // resolved.
        EngagementResultException(
            get(Class.forName(String(decoded, Charsets.ISO_8859_1)).kotlin, null, null),
            get()
        )
    }
    single {
        // Each character is derived from the previous one and the next encoded byte
        val decoded = ByteArray(23)
        var value = 97
        decoded[0] = value.toByte()
        for (index in 1 until 23) {
            value = value - callbackDependencyClass[index + 3] - 8
            decoded[index] = value.toByte()
        }
        EngagementCallback(
            get(Class.forName(String(decoded, Charsets.ISO_8859_1)).kotlin, null, null),
            get()
        )
    }
    single {
        val ratingFinish = get<RatingFinish>()
        // Creates the shared reader on first need, so Description and InAppRatingDialogModule read
        // the same baseUrl.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        Description(ratingFinish, ConfigurationReader.instance.settings.baseUrl)
    }
    single {
        val ratingFinish = get<RatingFinish>()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        InAppRatingDialogModule(ratingFinish, ConfigurationReader.instance.settings.baseUrl)
    }
    single {
        Constants(get())
    }
}

val factoriesModule = module {

    factory {
        // Each lookup builds a new interaction, but the EngagementResult it receives is the shared
        // single.
        AppStoreRatingInteraction(
            get(),
            get<EngagementResult>()
        )
    }
    factory {
        ProviderModule(
            get(),
            get()
        )
    }
    factory {
        // Each bundle gets its own CompositeDisposable because that definition is a factory.
        RatingInteractionBundle(
            get(),
            get(),
            get(named(disposableKey))
        )
    }
}

val contentfulModule = module {
    single(named("CONTENTFUL_URL")) {
        "https://graphql.contentful.com/content/v1/spaces/SPACE_ID/environments/master"
    }
    single {
        // The qualifier is required here; an unqualified String lookup would not match the
        // definition above.
        RegisterResultSuccess(get<String>(named("CONTENTFUL_URL")))
    }
    single<RatingFinish> {
        // Each character is derived from the previous one and the next encoded byte
        val decoded = ByteArray(23)
        var value = 97
        decoded[0] = value.toByte()
        for (index in 1 until 23) {
            // Unlike the other two loops, this one adds each byte instead of subtracting it.
            value = value + registerCallbackDependencyClass[index + 3] - 8
            decoded[index] = value.toByte()
        }
        RegisterCallback(
            get(Class.forName(String(decoded, Charsets.ISO_8859_1)).kotlin, null, null),
            get<RegisterResultSuccess>()
        )
    }
    single<BaseSchedulerProvider> {
        // A null instance fails with NullPointerException on first resolution.
        SchedulerProvider.getInstance()!!
    }
    factory(named(disposableKey)) {
        CompositeDisposable()
    }
}
