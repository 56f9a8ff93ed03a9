/*
 * Opens a link in a Custom Tab when a Custom Tabs browser is installed, and otherwise in whichever
 * app CustomTabsHelper.openUri finds. The tab is bound to the provider's session when one exists
 * and is styled with app colors, animations and a close icon. A failed launch also falls back to
 * openUri.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi

object UpdateLauncher {

    fun openLink(param: Uri, notificationContent: Context) {
        // Records the link in the shared CustomTabsHelper.url before any branch is taken.
        CustomTabsHelper.url = param.toString()
        if (CustomTabsHelper.getCustomTabsPackages(notificationContent).isNotEmpty()) {
            var providerRef: BaseCommunicationApi? = null
            // Creates the shared ConfigurationReader on first use so the provider can be looked
            // up.
            if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
            val providerRef1 = ConfigurationReader.instance?.providerRef
            val provider = providerRef1?.get() as? BaseCommunicationApi
            if (provider is BaseCommunicationApi) {
                providerRef = provider as BaseCommunicationApi?
            }
            val customTabsSession = providerRef?.getSession()
            // Binding to the provider's session lets an earlier mayLaunchUrl warm-up apply;
            // without one, an unbound tab is used.
            val info = if (customTabsSession != null) {
                CustomTabsIntent.Builder(customTabsSession)
            } else {
                CustomTabsIntent.Builder()
            }
            // OR-ing with 0xFF000000 forces full alpha. For example, a resource color of
            // 0x00FFFFFF becomes 0xFFFFFFFF, so the bars are always opaque.
            val colorScheme = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                    ContextCompat.getColor(
                        notificationContent,
                        com.bp.mobile.bpme.uk.R.color.color_white
                    ) or 0xFF000000.toInt()
                )
                .setNavigationBarColor(
                    ContextCompat.getColor(
                        notificationContent,
                        com.bp.mobile.bpme.uk.R.color.colorPrimary
                    ) or 0xFF000000.toInt()
                )
                .build()
            info.setColorSchemeParams(1, colorScheme)
            info.setStartAnimations(
                notificationContent,
                com.bp.mobile.bpme.uk.R.anim.slide_in_right,
                android.R.anim.fade_out
            )
            info.setExitAnimations(
                notificationContent,
                android.R.anim.fade_in,
                com.bp.mobile.bpme.uk.R.anim.slide_out_right
            )
            info.setShowTitle(true)
            info.setCloseButtonIcon(
                BitmapFactory.decodeResource(
                    notificationContent.resources,
                    com.bp.mobile.bpme.uk.R.drawable.ic_close
                )
            )
            info.build()
            info.build().intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Any launch error, such as no activity accepting the intent, falls through to
            // openUri, which checks resolvability and can show a dialog.
            try {
                val build = info.build()
                // The link is set as the intent data on the final built intent, so that intent
                // opens it.
                build.intent.data = param
                ContextCompat.startActivity(notificationContent, build.intent, build.startAnimationBundle)
            } catch (e: Exception) {
                CustomTabsHelper.openUri(notificationContent, param)
            }
        } else {
            // No browser offers Custom Tabs, so the URI goes straight to whatever app handles it.
            CustomTabsHelper.openUri(notificationContent, param)
        }
    }
}
