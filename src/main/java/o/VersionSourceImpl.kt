/*
 * Implements VersionSource from two sources: the current and minimum versions come from the
 * communication API held by ConfigurationReader, and the upgrade and notification values come from
 * the LaunchDarkly client. Each flag read falls back to a fixed value when LDClient.get() throws
 * LaunchDarklyException. clearAccessToken removes the token from whichever preference store is
 * active.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import java.lang.ref.Reference

class VersionSourceImpl : VersionSource {
    override fun currentVersion(): String {
        // Creates the reader lazily. The API reference must already be set and not cleared, or the
        // non-null cast below throws.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reference: Reference<*>? = ConfigurationReader.instance.apiReference
        return ((if (reference != null) reference.get() as CommunicationApi? else null) as BaseCommunicationApi).getCurrentVersion()
    }

    override fun latestVersion(): String {
        return try {
            // The current version is the flag default, so with no flag value, or a LaunchDarkly
            // failure, the latest version equals the current one.
            LDClient.get().stringVariation("latest-version-number-in-store", currentVersion())
        } catch (e: LaunchDarklyException) {
            currentVersion()
        }
    }

    override fun mandatoryUpgrade(): Boolean {
        return try {
            // Returns false both as the flag default and when the client is unavailable.
            LDClient.get().boolVariation("mandatory-upgrade", false)
        } catch (e: LaunchDarklyException) {
            false
        }
    }

    override fun launchNotification(): String {
        return try {
            // The flag default is a one-space string, but an exception yields an empty string.
            LDClient.get().jsonValueVariation(
                    "app-launch-notification",
                    LDValue.normalize(LDValue.of(" "))).stringValue()
        } catch (e: LaunchDarklyException) {
            ""
        }
    }

    override fun minimumVersion(): String {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reference: Reference<*>? = ConfigurationReader.instance.apiReference
        return ((if (reference != null) reference.get() as CommunicationApi? else null) as BaseCommunicationApi).getMinimumVersion()
    }

    override fun clearAccessToken(context: Context) {
        // Uses the same store selection as TokenSaver: encrypted when the plain file holds the
        // marker key.
        val editor = (if (context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0).contains("611e75838396"))
            PreferenceStore.getEncryptedPrefs(context)
        else
            context.getSharedPreferences(PreferenceStore.PREF_FILE_NAME, 0)).edit()
        // Only the token key is removed; apply commits asynchronously.
        editor.remove("login_bp_me_access_token_response")
        editor.apply()
    }
}
