/*
 * Posts a heads-up style notification built from a title and text, and uses BigTextStyle so long
 * text can expand. showNotification is postNotification without an intent. The tap intent then
 * comes from a shared ConfigurationReader singleton when one is configured. The notification is
 * auto-cancelled on tap and alerts only once.
 */
package o

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat as NotificationSupport
import androidx.core.content.ContextCompat as ContextResources
import o.ConfigurationReader as NotificationIntentConfig

import com.bp.mobile.bpme.uk.R

import java.util.Random

object NotificationHelper {

    @JvmStatic
    fun showNotification(context: Context, notificationContext: String?, notificationText: String?) {
        postNotification(context, notificationContext, notificationText, null)
    }

    @JvmStatic
    fun postNotification(
        context: Context, notificationContext: String?,
        notificationText: String?, pendingIntent: PendingIntent?
    ) {
        // The builder is created with an empty channel id; on API 26 and up the channel is set
        // further down.
        val builder = NotificationSupport.Builder(context, "")
            .setSmallIcon(R.drawable.ic_bpme_flat_logo)
            .setColor(ContextResources.getColor(context, R.color.colorPrimary))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
            .setContentTitle(notificationContext)
            .setContentText(notificationText)
            .setDefaults(-1)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setStyle(
                NotificationSupport.BigTextStyle().bigText(notificationText)
            )

        // Without a given intent, fall back to the globally configured one
        if (pendingIntent?.let { builder.setContentIntent(it) } == null) {
            // Reached only when pendingIntent is null, because let otherwise returns the non-null
            // builder. The config singleton is created on first use, and its intentProvider, if
            // set, supplies the tap intent; with neither, the notification has no content intent.
            if (NotificationIntentConfig.instance == null) {
                NotificationIntentConfig.instance = NotificationIntentConfig()
            }
            if (NotificationIntentConfig.instance.intentProvider != null) {
                if (NotificationIntentConfig.instance == null) {
                    NotificationIntentConfig.instance = NotificationIntentConfig()
                }
                builder.setContentIntent(
                    NotificationIntentConfig.instance.intentProvider.createPendingIntent()
                )
            }
        }

        // Priority is applied only from API 24; the channel id only from API 26, where channels
        // govern importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationManager.IMPORTANCE_HIGH)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("default-notification-channel")
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id means each call posts a separate notification instead of replacing an
        // earlier one.
        notificationManager.notify(Random().nextInt(), builder.build())
    }
}
