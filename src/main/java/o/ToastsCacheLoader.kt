/*
 * Reads toast messages and a rewards flag from LaunchDarkly feature flags. loadToasts fetches the
 * toast JSON and parses it with Gson. It then carries dismissed state over from the existing
 * LDToastsCache entries and replaces the cache, keyed by toast type. isRewardChallengesEnabled
 * returns a boolean flag, or false when the flag client is unavailable.
 */
@file:JvmName("ToastsCacheLoader")

package o

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import java.io.StringReader

fun loadToasts() {
    var featureValueJson: String? = ""
    try {
        featureValueJson = LDClient.get()
            .jsonValueVariation("toast_message", LDValue.normalize(LDValue.of(" ")))
            .toJsonString()
    } catch (e: LaunchDarklyException) {
        // Flag client unavailable: keep the empty default.
    }
    if (!featureValueJson.isNullOrEmpty()) {
        try {
            val toasterCache: ToastMessages? =
                Gson().fromJson(StringReader(featureValueJson), ToastMessages::class.java)
            // When parsing yields null or the list is null, nothing is updated and the existing
            // cache stays as it was.
            toasterCache?.takeIf { it.toastList != null }?.toastList?.let { toastsList ->
                // A toast dismissed on screen stays dismissed while the flag still sends it.
                toastsList.forEach { toast -> toast.dismissed = LDToastsCache.getToastsMap()?.get(toast.type)?.takeIf { it.message == toast.message }?.dismissed == true }
                // A null type maps to an empty key and is then dropped as blank. When two toasts
                // share a type, the later one in the list wins.
                LDToastsCache.update(toastsList.associateBy({ it.type ?: "" }, { it }).filterNot { it.key.isBlank() })

            }
        } catch (e: Exception) {
            // Malformed toast configuration is ignored.
        }
    }
}

fun isRewardChallengesEnabled(key: String): Boolean {
    return try {
        LDClient.get().boolVariation(
            "reward-challenges", false
        )
    } catch (e: LaunchDarklyException) {
        false
    }
}
