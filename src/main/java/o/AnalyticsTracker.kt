package o

import android.content.Context
import com.appsflyer.AppsFlyerLib
import java.util.UUID

/**
 * The app's screen and event tracker. It keeps the current and previous screen and the last button
 * tapped (read into the context of HTTP and error events), and sends each event, with that
 * context, as one tracked action.
 */
class AnalyticsTracker {

    /** Free text tied to the phone number being verified, sent with the events that follow. */
    var phoneNumberKey: String? = null

    fun trackScreen(context: Context, name: String) {
        Companion.trackScreen(name)
        logScreenView(context)
    }

    fun trackEvent(context: Context, name: String) {
        logEvent(name, context)
    }

    fun trackEvent(context: Context, name: String, value: String?) {
        logEvent(context, name, value, null)
    }

    /** Sends an event with a value and any extra parameters. */
    fun logEvent(context: Context, name: String, value: String?, parameters: Map<String, String>?) {
        val data = HashMap<String, String>()
        parameters?.let { data.putAll(it) }
        value?.let { data["value"] = it }
        send(context, name, data)
    }

    /** The API calls whose failures are sent as events, with the name each is sent under. */
    enum class Endpoint(@JvmField val eventName: String) {
        GET_USER_DATA("get_user_data_failed"),
    }

    /** Attribution: the signed-in user is the customer id of later AppsFlyer events. */
    object AppsFlyerTracker {
        @JvmStatic
        fun setUserId(userId: String?) {
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
        }
    }

    companion object {
        private const val PREFERENCES = "analytics_tracker"
        private const val DEVICE_ID = "device_id"

        @JvmField
        var instance: AnalyticsTracker? = null

        private var currentScreen: String? = null
        private var previousScreen: String? = null

        @JvmStatic
        val screenName: String?
            get() = currentScreen

        @JvmStatic
        val previousScreenName: String?
            get() = previousScreen

        @JvmStatic
        var buttonName: String? = null

        private var deviceIdCache: String? = null

        /** Reads the device id once, so later calls need no context. */
        @JvmStatic
        fun init(context: Context) {
            deviceId(context)
        }

        /** A random id made on first use and kept in the app's preferences. */
        @JvmStatic
        fun deviceId(context: Context): String? {
            deviceIdCache?.let { return it }
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val id = preferences.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(DEVICE_ID, it).apply()
            }
            deviceIdCache = id
            return id
        }

        /** The given screen becomes the current one; the one before becomes the previous screen. */
        @JvmStatic
        fun trackScreen(name: String) {
            if (name != currentScreen) {
                previousScreen = currentScreen
                currentScreen = name
            }
        }

        @JvmStatic
        fun setScreenName(name: String) {
            trackScreen(name)
        }

        @JvmStatic
        fun logScreenView(context: Context) {
            val name = screenName ?: return
            send(context, "screen_view", hashMapOf("screen_name" to name))
        }

        @JvmStatic
        fun trackClick(name: String, context: Context) {
            buttonName = name
            send(context, "button_click", hashMapOf("button_name" to name))
        }

        /** An event tracked before any context is at hand keeps only its name and screen. */
        @JvmStatic
        fun trackEvent(name: String) {
            send(null, name, HashMap())
        }

        @JvmStatic
        fun trackEvent(name: String, context: Context) {
            send(context, name, HashMap())
        }

        @JvmStatic
        fun logEvent(name: String, context: Context) {
            send(context, name, HashMap())
        }

        @JvmStatic
        fun trackAction(name: String, context: Context) {
            send(context, name, HashMap())
        }

        /** A 3-D Secure result lacked fields the payment needs; the names go in one value. */
        @JvmStatic
        fun logMissingThreeDsFields(context: Context, fields: List<String>) {
            send(context, "three_ds_missing_fields", hashMapOf("fields" to fields.joinToString(",")))
        }

        private fun send(context: Context?, name: String, data: HashMap<String, String>) {
            screenName?.let { data.putIfAbsent("screen_name", it) }
            context?.let { deviceId(it) }?.let { data["device_id"] = it }
            core.AnalyticsTracker.trackAction(name, data)
        }
    }
}
