package com.bp.mobile.bpme

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import o.NotificationIntentProvider

/**
 * The intent a push notification without a deep link opens (ConfigurationReader.intentProvider):
 * the app from its launcher screen.
 */
class LauncherIntentProvider(private val context: Context) : NotificationIntentProvider {
    override fun createPendingIntent(): PendingIntent {
        val intent = Intent(context, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
