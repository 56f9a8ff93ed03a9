/*
 * Both success callbacks read deep_link_value and deep_link_sub1 from the attribution map and
 * store them through DeepLinkContext.saveData, replacing any link still waiting there; both
 * failure callbacks only log.
 */
package core

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/**
 * Receives the AppsFlyer install attribution. A deferred deep link in it is saved like the ones
 * from subscribeForDeepLink.
 */
class ConversionDataListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        // A missing map, a missing key or a non-string value returns early, so a link saved
        // earlier stays in place.
        val value = data?.get("deep_link_value") as? String ?: return
        DeepLinkContext.saveData(value, data["deep_link_sub1"] as? String)
    }

    override fun onConversionDataFail(error: String?) {
        Log.w(TAG, "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        val value = data?.get("deep_link_value") ?: return
        DeepLinkContext.saveData(value, data["deep_link_sub1"])
    }

    override fun onAttributionFailure(error: String?) {
        Log.w(TAG, "attribution failed: $error")
    }

    private companion object {
        const val TAG = "ConversionData"
    }
}
