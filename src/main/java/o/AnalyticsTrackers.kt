package o

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The trackers the add-card flow reports to (PaymentManager.saveCard); created on first use.
 * None is registered in this build, so nothing is sent.
 */
class AnalyticsTrackers {
    val trackers: MutableList<Tracker> = CopyOnWriteArrayList()

    interface Tracker {
        fun logSubmitTwoPaymentStarted(context: Context, networkType: String)
    }

    companion object {
        @JvmStatic
        var instance: AnalyticsTrackers? = null
    }
}
