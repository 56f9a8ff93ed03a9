package o

import android.content.Context

/**
 * The landing screen's data on this device. It keeps the application context, so a data source
 * made from a fragment's context does not hold on to the activity.
 */
class LocalLandingDataSource(context: Context) {
    val context: Context = context.applicationContext ?: context
}
