/*
 * Helpers for browser handoff. getCustomTabsPackages finds browsers that also offer a Custom Tabs
 * service. openUrl passes a URL to the provider session's mayLaunchUrl. openUri opens a URI in
 * whatever app handles it, or shows an install-required dialog. The url field is shared state that
 * UpdateLauncher writes.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi

object CustomTabsHelper {
    /**
     * Written by UpdateLauncher.openLink before it launches; not read by this object.
     */
    var url: String? = null

    fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
        val pm: PackageManager = context.packageManager
        val activityIntent =
            Intent().apply {
                setAction(Intent.ACTION_VIEW)
                addCategory(Intent.CATEGORY_BROWSABLE)
                // A bare http URI matches any web browser, so the query returns all of them
                // whatever the target site.
                data = Uri.fromParts("http", "", null)
            }

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A browser is kept only if it also resolves the Custom Tabs connection service. An
            // empty list means the caller must not use Custom Tabs.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    /**
     * Despite its name, this starts no activity. It only hands the URL to the session's
     * mayLaunchUrl, and does nothing when the provider or its session is missing.
     */
    fun openUrl(url: String) {
        var providerReference: BaseCommunicationApi? = null
        // Creates the shared ConfigurationReader on first use, so providerRef can be read.
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
        val reference = ConfigurationReader.instance?.providerRef
        // The safe cast yields null when the referent is gone or is not a BaseCommunicationApi.
        val provider = (reference?.get() as? BaseCommunicationApi)
        if (provider is BaseCommunicationApi) {
            providerReference = provider as BaseCommunicationApi?
        }
        providerReference?.getSession()?.mayLaunchUrl(Uri.parse(url), null, null)
    }

    fun openUri(context: Context, uri: Uri) {
        val deepLinkIntent =
            Intent(Intent.ACTION_VIEW)
        deepLinkIntent.data = Uri.parse(uri.toString())
        val resolvedActivityList =
            context.packageManager
                .queryIntentActivities(deepLinkIntent, 0)
        // At least one resolving activity means some installed app can open the URI. Otherwise a
        // dialog explains that an app is needed, instead of startActivity throwing.
        if (resolvedActivityList.isNotEmpty()) {
            // App installed
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        } else {
            // App not installed
            AlertDialog.Builder(context)
                .setTitle(com.bp.mobile.bpme.uk.R.string.app_installation_required_title)
                .setMessage(com.bp.mobile.bpme.uk.R.string.app_installation_required_text)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
