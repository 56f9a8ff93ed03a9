/*
 * Tracks which social login options are enabled, based on a feature flag. load evaluates the flag
 * as JSON with a built-in default, parses it with Gson into a config object, stores it and then
 * calls the callback. The enabled queries read whatever state was stored last. Before any load,
 * that state is a default config.
 */
package o

import android.content.Context
import com.google.gson.internal.Primitives as BoxedTypes
import com.google.gson.reflect.TypeToken
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import java.io.StringReader

abstract class SocialLoginSettings constructor(
    private val context: Context,
) : SocialLoginSource {

    private val name = javaClass.simpleName
    private var state: SocialLoginConfig = SocialLoginConfig()
    /**
     * The Gson instance is created on first use inside load.
     */
    private val gson by lazy { GsonProvider() }

    final override fun isAnyEnabled(): Boolean = state.primary || state.secondary

    final override fun isPrimaryEnabled(): Boolean = state.primary

    final override fun isSecondaryEnabled(): Boolean = state.secondary

    final override fun load(onEnd: () -> Unit) {
        try {
            // If the flag cannot be evaluated, the client returns the JSON default given here
            // instead.
            val value = LDClient.get()
                .jsonValueVariation(
                    "enable-social-logins",
                        LDValue.parse(
                            """
                            {
                              "apple": false,
                              "facebook": true,
                              "google": true
                            }
                            """.trimIndent()
                        )
                )
            val json = value.toJsonString()
            // A null JSON string skips parsing and leaves parsed as null.
            val parsed: Any? = if (json == null) {
                null
            } else {
                gson.fromJson(StringReader(json), TypeToken.get(SocialLoginConfig::class.java))
            }
            // wrap returns non-primitive classes unchanged, so this is a checked cast of the
            // parsed result to the config type.
            state = BoxedTypes.wrap(SocialLoginConfig::class.java).cast(parsed)

            onEnd.invoke()
        } catch (ignored: LaunchDarklyException) {
            state = SocialLoginConfig()
            onEnd.invoke()
        }
    }
}
