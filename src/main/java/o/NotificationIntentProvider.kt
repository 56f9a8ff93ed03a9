package o

import android.app.PendingIntent

/**
 * Makes the intent a push notification opens when NotificationHelper posts it without one
 * (ConfigurationReader.intentProvider).
 */
interface NotificationIntentProvider {
    fun createPendingIntent(): PendingIntent
}
