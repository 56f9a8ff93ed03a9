package shared

import android.content.Intent
import android.net.Uri
import core.ActivityLifecycleTracker
import core.AdobeUtils
import o.LandingAction

/**
 * Routes an incoming link (the intent's data, or the link a push notification carries under one of
 * its deep-link keys) to the in-app destination its path names, through LandingAction: the
 * destination opens now if a screen handles it, or once one does.
 */
object DeepLinkRouter {

    /** The extras a push notification carries its link under. */
    val PUSH_LINK_KEYS = arrayOf("adb_deeplink", "adb_uri", "deeplink")

    /** Returns whether the intent carried a link with a destination path. */
    @JvmStatic
    fun route(intent: Intent): Boolean {
        // A push notification's link is opened: Adobe Campaign tracks the opening of its message.
        AdobeUtils().sendNotificationOpened(intent.getStringExtra("_mId"), intent.getStringExtra("_dId").orEmpty(), intent)
        val link = intent.dataString
            ?: PUSH_LINK_KEYS.firstNotNullOfOrNull { intent.getStringExtra(it) }
            ?: return false
        val path = Uri.parse(link).path ?: return false
        return LandingAction.open(ActivityLifecycleTracker.currentActivity, path)
    }
}
