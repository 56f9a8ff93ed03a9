package shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.FirebaseEventLogger
import com.bp.mobile.bpme.SplashScreenActivity
import com.bp.mobile.bpme.deeplink.DeepLinkForwardingActivity
import core.ActivityLifecycleTracker
import core.AdobeUtils
import core.DeepLinkContext
import o.DeepLinkDestination

/**
 * Routes an incoming link (the intent's data, or the link a push notification carries under one of
 * its deep-link keys) to the action o.DeepLinkDestination gives its path: run now in the screen in
 * front, or, while only the splash or nothing is, kept until the landing screen or the signed-in
 * host resumes (openPending). A link no destination names is logged as invalid and dropped.
 */
object DeepLinkRouter {

    /** The extras a push notification carries its link under. */
    val PUSH_LINK_KEYS = arrayOf("adb_deeplink", "adb_uri", "deeplink")

    /** The link that came while no host was in front. */
    private var pending: String? = null

    /** Returns whether the intent carried a link a destination names. */
    @JvmStatic
    fun route(intent: Intent): Boolean {
        // A push notification's link is opened: Adobe Campaign tracks the opening of its message.
        AdobeUtils().sendNotificationOpened(intent.getStringExtra("_mId"), intent.getStringExtra("_dId").orEmpty(), intent)
        val link = intent.dataString
            ?: PUSH_LINK_KEYS.firstNotNullOfOrNull { intent.getStringExtra(it) }
            ?: return false
        val front = ActivityLifecycleTracker.currentActivityExcept(DeepLinkForwardingActivity::class.java)
        return open(front ?: ActivityLifecycleTracker.currentActivity, link, front != null && front !is SplashScreenActivity)
    }

    /** Runs the link kept while no host was in front, else the link AppsFlyer delivered. */
    @JvmStatic
    fun openPending(host: Activity) {
        val link = pending ?: DeepLinkContext.deepLinkValue ?: return
        if (pending != null) pending = null else DeepLinkContext.clear()
        open(host, link, true)
    }

    private fun open(context: Context?, link: String, hostInFront: Boolean): Boolean {
        val path = Uri.parse(link).path.orEmpty().trim('/')
        val destination = DeepLinkDestination.values().firstOrNull { Uri.parse(it.url).path.orEmpty().trim('/') == path }
            ?: DeepLinkDestination.DEEPLINK.takeIf { path.startsWith(Uri.parse(it.url).path.orEmpty().trimStart('/')) }
        if (destination == null) {
            context?.let { FirebaseEventLogger().logInvalidPushNotificationDeepLink(it, link) }
            return false
        }
        if (hostInFront) {
            destination.action(context!!, link)
        } else {
            pending = link
        }
        return true
    }
}
