/*
 * Sends named analytics events through the AppsFlyer SDK, each with a boolean af_success flag.
 * trackEvent always passes true to logEvent. Before logging, logEvent pushes the stored customer
 * id to the SDK as the customer user id, but only when that id is not empty, and then writes a
 * debug line.
 */
package o

import android.content.Context
import com.appsflyer.AppsFlyerLib
import kotlin.jvm.internal.Ref

object AppsFlyerEvents {
    @JvmStatic
    fun trackEvent(
        eventName: String,
        context: Context,
    ) {
        logEvent(eventName, context, true)
    }

    @JvmStatic
    fun logEvent(
        eventName: String,
        context: Context,
        triggered: Boolean,
    ) {
        val hashMap = HashMap<String, Any?>()
        // The payload carries af_success as the triggered flag.
        hashMap["af_success"] = triggered
        // getCustomerId is read twice, once for the check and once for the value; an empty id
        // skips the setter call.
        if (Interaction.getCustomerId(context).isNotEmpty()) {
            setCustomerId(Interaction.getCustomerId(context))
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, hashMap)
        DebugLog.log("$eventName triggered with $triggered")
    }

    @JvmStatic
    fun setCustomerId(customerId: String) {
        // The SDK setter is wrapped in a lambda held by a Ref.ObjectRef and handed to
        // ActionRunner, which is then run.
        ActionRunner(Ref.ObjectRef<() -> Unit>().apply { element = {
            AppsFlyerLib.getInstance().setCustomerUserId(customerId)
        } }).run()
    }
}
