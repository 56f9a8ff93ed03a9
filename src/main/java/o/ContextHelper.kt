/*
 * Builds the feature-flag evaluation context for the current user and switches the flag client to
 * it. identify builds the context through buildContext. It rejects a null or invalid context with
 * a failed future, and otherwise decorates and canonicalizes it before applying it to every client
 * instance. It then blocks on the resulting future and reports the outcome through the onSuccess
 * or onFailure callbacks. buildContext reads the user key, the account name and the stored account
 * creation date through the shared ConfigurationReader singleton, creating that singleton on
 * demand before each read.
 */
package o

import android.util.Base64
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LaunchDarklyException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

object ContextHelper {

     /**
      * Attribute names and the platform value set on contexts built by buildContext;
      * POST_DEPLOYMENT_DATE names the registrationTimestamp attribute.
      */
     const val KEY_PLATFORM = "platform"
     const val KEY_APP_VERSION = "appversion"
     const val VALUE_PLATFORM = "Android"
     const val KEY_EMAIL = "email"
     const val KEY_INTUNE = "intune"
     const val POST_DEPLOYMENT_DATE = "registrationTimestamp"

    private const val WRAPPER_NAME = "LaunchDarklyWrapper"

    /**
     * Returns the fixed wrapper name; the cleanup listener in identify also calls it in its catch
     * block, where the result is discarded.
     */
    @JvmStatic
    fun wrapperName(): String {
        return WRAPPER_NAME
    }

    /**
     * Blocks the calling thread until identification finishes. onSuccess runs only when the future
     * returns normally, and any thrown exception leads to onFailure if one is given, including a
     * failed future surfacing as ExecutionException.
     */
    fun identify(
        email: String,
        onSuccess: () -> Unit,
        onFailure: (() -> Unit)?
    ) {
        val context = buildContext(email)
        try {
            // If no client is available, FlagClient.get() throws LaunchDarklyException, which goes
            // straight to onFailure without touching any instance.
            val client = FlagClient.get()
            // A context with an error is applied nowhere: a FailedFuture is returned instead, so
            // the later get() throws and identify ends in onFailure.
            val identifyFuture: Future<*> = if (context == null) {
                val error = LaunchDarklyException("Context cannot be null")
                FailedFuture<Void>(error)
            } else if (context.error != null) {
                client.logger.channel.log(
                    LogLevel.WARN,
                    "identify() was called with an invalid context: {}",
                    context.error
                )
                val error = LaunchDarklyException("Invalid context: " + context.error)
                FailedFuture<Void>(error)
            } else {
                // The decorator runs before canonicalization, so anything it adds is part of the
                // context that is stored and compared below.
                val updatedContext = FlagClient.contextDecorator.modify(context)
                val canonicalizedContext =
                    FlagClient.contextCanonicalizer.modify(updatedContext)

                // One future and one callback are shared by all instances, and the callback's
                // counter starts at the instance count, for example 2 for two instances. Each loop
                // pass either reports success directly or passes the callback to a scheduled
                // identify.
                val future = AwaitFuture<Void>()
                val unfinishedTaskCount = client.instances()
                val remainingInitializers = AtomicInteger(unfinishedTaskCount.size)
                val callback = PendingIdentifyCallback(
                    client,
                    remainingInitializers,
                    future
                )

                for (environment in unfinishedTaskCount.values) {
                    // Always store the new context, even if the identify below is skipped.
                    environment.dataManager.currentContext = canonicalizedContext

                      val initializer =
                        environment.connectionManager
                    val current =
                        initializer.pendingInitializer.get()
                    // getAndSet swaps in the new context and yields the previous one, so an
                    // identify with an equal context is detected and leaves that instance's
                    // connection alone.
                    val originalContext =
                        initializer.contextRef.getAndSet(canonicalizedContext)
                    // No task is scheduled when the context is unchanged. None is scheduled either
                    // when a pending initializer exists and shouldReplace says it can stay;
                    // shouldReplace is given whether the connection is down and the new context.
                    if (originalContext == canonicalizedContext || (current != null &&
                                !current.shouldReplace(
                                    !initializer.connectionState.isConnected(),
                                    canonicalizedContext
                                ))
                    ) {
                        // Same context, or the pending task can stay: report success right away.
                        callback.onSuccess(null)
                    } else {
                        // Queue a new identify task with the shared callback.
                        initializer.scheduleIdentify(true, callback)
                    }
                    // In either case, record the identify for this instance.
                    environment.eventProcessor.recordIdentify(canonicalizedContext)
                }
                future
            }
            // The client is fetched again to register the listener; a failure here is also caught
            // below and reported through onFailure.
            val client3 = FlagClient.get()
            // One-shot listener: on the first all-flags change it removes itself from the current
            // client's listener list.
            val cleanup = object : AllFlagsListener {
                override fun onChange(list: List<String>) {
                    try {
                        val client = FlagClient.get()
                        client.dataManager.allFlagsListeners.remove(this)
                    } catch (e: LaunchDarklyException) {
                        // Ignore when the client is not available.
                        wrapperName()
                    }
                }
            }
            // Register a listener that removes itself once the flags change
            client3.dataManager.allFlagsListeners.add(cleanup)
            // Wait until the identify has finished
            identifyFuture.get()
            onSuccess()
        } catch (e: LaunchDarklyException) {
            // LaunchDarklyException is reported without a stack trace, while the other handlers
            // also print one.
            onFailure?.invoke()
        } catch (e: InterruptedException) {
            onFailure?.invoke()
            e.printStackTrace()
        } catch (e: ExecutionException) {
            onFailure?.invoke()
            e.printStackTrace()
        } catch (e: Exception) {
            onFailure?.invoke()
            e.printStackTrace()
        }
    }

    /**
     * Builds base context for feature flagging.
     *
     * The context key is the Base64 form of the stored user key, or of
     * "unregistered-app@mail.example" when there is none.
     *
     * The context data include:
     * * platform: "Android"
     * * appversion: <AppVersion>
     * * intune: true/false
     * * email: <userEmail>
     * * registrationTimestamp: <timestamp> if an account creation date is stored
     *
     * The "email" attribute is private.
     *
     * @param email registered email
     */
    @JvmStatic
    fun buildContext(email: String): LDContext {
        // The instance is created lazily and the null check is repeated before each use, so every
        // read below has an instance to use.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val userKey =
            Interaction.getUserKey(ConfigurationReader.instance!!.contextProvider.getContext())

        // An empty user key falls back to a fixed placeholder email, and such contexts are marked
        // anonymous at the end.
        val i = (if (userKey.isNotEmpty()) userKey else "unregistered-app@mail.example").toByteArray(
            Encoding.CHARSET
        )
        // The key bytes, encoded with Encoding.CHARSET, become the Base64 context key.
        val data = Base64.encodeToString(i, 10)
        val initialData = LDContext.builder(data)
            .set(KEY_PLATFORM, LDValue.of(VALUE_PLATFORM))
            .set(KEY_APP_VERSION, LDValue.of(AppInfo.version()))

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // intune is set from MagnesInternalClient.endsWith, applied to the current host's account
        // name with the suffix ".internal".
        val magnesClient = ConfigurationReader.instance!!.currentHost?.get() as HostScreen?
        val emailData = initialData
            .set(
                KEY_INTUNE,
                LDValue.of(
                    MagnesInternalClient.endsWith(
                        (magnesClient!! as AccountScreen).getAccountName(),
                        ".internal",
                        false
                    )
                )
            )
            .set(KEY_EMAIL, LDValue.of(email))

        // Mark the email attribute as private
        val privateKeys = arrayOf(KEY_EMAIL)
        // The private attribute list is prepared before the loop adds one AttributeRef for each
        // name in privateKeys; here that is only email.
        emailData.preparePrivateAttributes()
        for (key in privateKeys) {
            emailData.privateAttributes.add(AttributeRef.`MediaBrowserCompat$CustomActionResultReceiver`(key))
        }

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val appContext = ConfigurationReader.instance!!.contextProvider.getContext()
        // The creation date comes from the secure preferences when the plain file contains the
        // marker key, and otherwise from the plain file. A missing app context or stored value
        // gives an empty string, and the attribute is set only when toTimestamp returns non-null.
        if (DateUtils.toTimestamp(
                if (appContext != null) {
                    (if (appContext.getSharedPreferences(SecurePreferences.PREFS_NAME, 0)
                            .contains("611e75838396")
                    ) SecurePreferences.open(appContext)
                    else appContext.getSharedPreferences(SecurePreferences.PREFS_NAME, 0))
                        .getString("account_creation_date", "")
                } else ""
            ) != null
        ) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val registrationContext = ConfigurationReader.instance!!.contextProvider.getContext()
            // The same lookup is repeated to get the value stored under registrationTimestamp.
            emailData.set(
                POST_DEPLOYMENT_DATE,
                LDValue.of(
                    DateUtils.toTimestamp(
                        if (registrationContext != null) {
                            (if (registrationContext.getSharedPreferences(SecurePreferences.PREFS_NAME, 0)
                                    .contains("611e75838396")
                            ) SecurePreferences.open(registrationContext)
                            else registrationContext.getSharedPreferences(SecurePreferences.PREFS_NAME, 0))
                                .getString("account_creation_date", "")
                        } else ""
                    )
                )
            )
        }

        // The built context is copied into a new builder only to set the anonymous flag: true for
        // an empty user key, false for any stored key.
        val migratedContext = emailData.build()
        val unregisteredContext = LDContext.builderFromContext(migratedContext)
        unregisteredContext.anonymous = userKey.isEmpty()
        return unregisteredContext.build()
    }
}
