/*
 * Links the app's stored user session to push-notification registration and tracking through the
 * core Adobe/Neolane classes. setupAdobePushNotificationService writes into the shared AdobeConfig
 * singleton, and every later task builds its NeolaneClient from that instance, so only tasks
 * created after it runs see those values. registerDevice reads the stored refresh token and user
 * info, notifies listeners, then hands off to handleRegisterDevice when a customer id exists. The
 * notification methods turn a numeric id into tracking tasks whose callbacks do nothing with the
 * result.
 */
package com.bp.mobile.bpme.commonlibrary.utils.adobe

import android.app.Application
import android.content.Context
import android.content.Intent
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.google.gson.reflect.TypeToken
import com.neolane.android.v1.NeolaneException
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import core.AdobeConfig
import core.AnalyticsTracker
import core.AppConfigProvider
import core.DeviceRegistrationNotifier
import core.NeolaneClient
import core.NeolaneRegisterTask
import core.NeolaneTrackNotificationTask
import core.NeolaneTrackOpenTask
import o.PreferenceStore

open class CommonAdobeUtils {
    companion object {
        val TAG: String = javaClass.simpleName

        /**
         * The flag lives in the companion, so all instances share it for the life of the process.
         * registerDevice sets it before checking for a customer id, so a call with no stored id
         * still blocks later unforced calls.
         */
        private var isDeviceRegistered = false

        private const val ADOBE_ADDITIONAL_PARAM_APP_VERSION_KEY = "appVersion"
    }

    /**
     * Subclassing TypeToken keeps the generic type BPmeUserInfo at runtime, and getCustomerIdIdp
     * passes it to PreferenceStore.getObject as the target type.
     */
    private class UserInfoType: TypeToken<BPmeUserInfo>()

    open fun sendAdobeIDSync(context: Context, isLoggedOut: Boolean) {
        // Adobe stub method
    }

    /**
     * Returns the stored salesforceId, or an empty string when the "user_info" entry or its
     * salesforceId is null. registerDevice then skips registration, and sendNotificationReceived
     * substitutes "N/A".
     */
    fun getCustomerIdIdp(context: Context): String {
        var idp = ""

        val userInfo = PreferenceStore.getObject(
            context,
            "user_info",
            UserInfoType().type
        ) as BPmeUserInfo?

        userInfo?.salesforceId?.let {
            idp = it
        }

        return idp
    }

    open fun onLoginSuccessful(context: Context) {
        // Adobe stub method
    }

    open fun onLogout(context: Context) {
        // Adobe stub method
    }

    open fun onLifeCyclePause() {
        // Adobe stub method
    }

    open fun onLifeCycleResume() {
        // Adobe stub method
    }

    open fun setupAdobePushNotificationService(application: Application) {
        AdobeConfig.getInstance().apply {
            // Each assignment holds the singleton's monitor, so it cannot interleave with other
            // code synchronized on the same instance.
            synchronized(this) {
                clientId = "YOUR_INTEGRATION_KEY"
            }
        }

        AdobeConfig.getInstance().apply {
            synchronized(this) {
                campaignsUrl = "https://campaigns.example"
                if (!campaignsUrl.endsWith("\\")) {
                    campaignsUrl = campaignsUrl + "/"
                }
            }
        }

        AdobeConfig.getInstance().apply {
            synchronized(this) {
                trackingUrl = "https://tracking.example"
                if (!trackingUrl.endsWith("\\")) {
                    trackingUrl = trackingUrl + "/"
                }
            }
        }
    }

    /**
     * With force = true, registration runs again even when the companion flag is already set.
     */
    fun registerDevice(context: Context, force: Boolean = false) {
        if (!isDeviceRegistered || force) {
            isDeviceRegistered = true
            val firebaseRefreshToken = PreferenceStore.getString(
                context,
                "firebase_refresh_token"
            )

            // The notifier singleton is created on first use, so the listener loop below never
            // reads a null instance.
            if (DeviceRegistrationNotifier.instance == null) {
                DeviceRegistrationNotifier.instance = DeviceRegistrationNotifier()
            }
            val registrationNotifier = DeviceRegistrationNotifier.instance

            // Listeners hear about every registration attempt, whether or not a customer id later
            // allows the Neolane registration.
            registrationNotifier.listeners.forEach { listener ->
                listener.onRegisterDevice(context, firebaseRefreshToken)
            }

            val customerId = getCustomerIdIdp(context)

            // When there is no customer id, nothing is sent to Neolane, yet the flag stays set.
            if (customerId.isNotEmpty()) {
                handleRegisterDevice(customerId, firebaseRefreshToken, context)
            }
        }
    }

    /**
     * Subclasses can override this to replace the Neolane registration. The default starts a
     * register task that sends the app version under "appVersion".
     */
    open fun handleRegisterDevice(customerId: String, refreshToken: String?, context: Context) {
        val client = NeolaneClient(AdobeConfig.getInstance())

        // AppConfigProvider is created on first use, so reading appInfo.version below does not hit
        // a null instance.
        if (AppConfigProvider.instance == null) {
            AppConfigProvider.instance = AppConfigProvider()
        }

        val additionalParams = HashMap<String, String>().apply {
            put(
                ADOBE_ADDITIONAL_PARAM_APP_VERSION_KEY,
                AppConfigProvider.instance.appInfo.version
            )
        }

        val callback = RegisterCallback()

        val registerTask = NeolaneRegisterTask(
            client,
            refreshToken,
            customerId,
            additionalParams,
            context,
            callback,
            null
        )

        registerTask.start()
    }

    open fun sendNotificationReceived(
        application: Application,
        context: Context,
        notificationId: String,
        notificationTitle: String,
        intent: Intent? = null,
        data: MutableMap<String, String>? = null
    ) {
        AnalyticsTracker.init(application, context)
        // An empty id is reported as "N/A", so the event always has a salesforce_user_id value.
        val customerId = getCustomerIdIdp(context).let {
            if (it.isEmpty()) {
                "N/A"
            } else {
                it
            }
        }

        AnalyticsTracker.trackAction(
            "NotificationReceived",
            Collections.singletonMap(
                "salesforce_user_id",
                customerId
            )
        )

        val client = NeolaneClient(AdobeConfig.getInstance())
        val callback = NotificationReceivedCallback()

        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc", after
        // the analytics action above has already been sent.
        val notificationReceivedTask = NeolaneTrackNotificationTask(
            client,
            Integer.valueOf(notificationId),
            notificationTitle,
            callback,
            null
        )

        notificationReceivedTask.start()
    }

    open fun sendNotificationOpened(notificationId: String?, notificationTitle: String, intent: Intent? = null) {
        val client = NeolaneClient(AdobeConfig.getInstance())
        val callback = NotificationOpenedCallback()

        // A null id skips open tracking entirely, and a non-numeric one fails in Integer.valueOf
        // as it does for received notifications.
        notificationId?.let {
            val task = NeolaneTrackOpenTask(
                client,
                Integer.valueOf(notificationId),
                notificationTitle,
                callback,
                null
            )

            task.start()
        }
    }

    // Task results are ignored.
    private class NotificationReceivedCallback : NeolaneClient.Callback {
        override fun onNeolaneException(p0: NeolaneException?, p1: Any?) {
        }

        override fun onIOException(p0: IOException?, p1: Any?) {
        }

        override fun onComplete(p0: String?, p1: Any?) {
        }
    }

    private class NotificationOpenedCallback : NeolaneClient.Callback {
        override fun onNeolaneException(p0: NeolaneException?, p1: Any?) {
        }

        override fun onIOException(p0: IOException?, p1: Any?) {
        }

        override fun onComplete(p0: String?, p1: Any?) {
        }
    }

    /**
     * This callback is passed to every NeolaneRegisterTask built in handleRegisterDevice.
     */
    private class RegisterCallback : NeolaneClient.Callback {
        override fun onComplete(p0: String?, p1: Any?) {
        }

        override fun onIOException(p0: IOException?, p1: Any?) {
        }

        override fun onNeolaneException(p0: NeolaneException?, p1: Any?) {
        }

    }
}
