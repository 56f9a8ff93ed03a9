package com.bp.mobile.bpme.commonlibrary.ui.javascript

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.google.gson.Gson
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import o.ConfigurationReader
import common.JavascriptPresenter
import common.TextModal

/**
 * Base implementation of JavascriptPresenter to track and communicate with out microsites
 * Allows micro sites to communicate with us to request JWT, DeviceInfo, IsBasePage
 *      etc..
 */
open class JavascriptPresenterImpl<V : JavascriptView> : BasePresenterImpl<V>, JavascriptPresenter {

    private val MODEL = "Model"
    private val OS = "OS"
    private val OS_VERSION = "OS Version"
    private val APP_VERSION = "App Version"

    companion object {
        const val javascriptName = "bpmeMessageHandler"
        const val refreshTimeInMinutes = 13L
    }

    private val ANDORID_OS = "Android"
    private val eventDestination = "AppsFlyer"

    private val TAG = javaClass.simpleName

    open val gson by lazy { Gson() }

    val context : Context
    val schedulerProvider: BaseSchedulerProvider
    private var currentScreenName: String = ""

    constructor(context: Context, schedulerProvider: BaseSchedulerProvider) : super() {
        this.context = context
        this.schedulerProvider = schedulerProvider
    }

    override val webViewClient : WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@JavascriptPresenterImpl.view?.onPageStarted()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            this@JavascriptPresenterImpl.view?.onReceivedError()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            this@JavascriptPresenterImpl.view?.onReceivedError()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@JavascriptPresenterImpl.view?.onPageFinished()
        }
    }

    /**
     * Connect the javascript/webview trigger commands to methods
     */
    open val triggers: Map<String, (Any) -> Unit> = mapOf<String,  (Any) -> Unit>(
                                                                    // web page is asking for our current JWT
                                                                    "bpme.jwt.request" to { refreshJWT() },
                                                                    // web page is asking if the view is on its base page
                                                                    "bpme.isBasePage" to { isBasePage(view?.isBasePage ?: false) },
                                                                    // web page is asking for information about our current build
                                                                    "bpme.deviceInfo.request" to { sendDeviceInfo() },
                                                                    // log an event to a third party provider, such as app flyers
                                                                    "bpme.logEvent" to { t -> logMicroSiteTrackingEvent(t)}
    )

    override val javascriptName: String = Companion.javascriptName

    override val javascriptInterface = object : JavascriptInterface {
        /**
         * Receive a command from the javascript/webview
         *
         * @param message it gets converted into Trigger object
         */
        @android.webkit.JavascriptInterface
        override fun postMessage(message: String) {
            val trigger = gson.fromJson(message, Trigger::class.java)

            val action = triggers[trigger.action]
            val payload = trigger.payload
            if (payload != null) action?.invoke(payload)
            else if (trigger.action in listOf("bpme.jwt.request", "bpme.isBasePage", "bpme.deviceInfo.request")) action?.invoke(Unit)
        }
    }

    private fun logMicroSiteTrackingEvent(payload: Any) {
        val logEvent = gson.fromJson(payload.toString(), LogMicroSiteEvent::class.java)
        if (logEvent.destinationPlatform == eventDestination) {
            TextModal.show(logEvent.eventTag, context, true)
        }
    }

    /**
     * Send information about the build, such as the version, to the javascript
     */
    private fun sendDeviceInfo() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }

        val deviceInfo = hashMapOf(MODEL to "${Build.MANUFACTURER} ${Build.MODEL}",
                                            OS to ANDORID_OS,
                                            OS_VERSION to "${Build.VERSION.SDK_INT}",
                                            APP_VERSION to ConfigurationReader.instance.versionInfo.getAppVersion())

        val deviceInfoJSON = gson.toJson(deviceInfo)
        view?.publish(PublishType.BPMeDeviceInfo(deviceInfoJSON).publishString)
    }

    /**
     * Start sending the JWT out to the javascript
     */
    override fun startSendingJWT() {
        subscription.add(Observable.interval(refreshTimeInMinutes, TimeUnit.MINUTES)
                .flatMapMaybe {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance.tokenProvider.tokenSingle(context).toMaybe().onErrorComplete()
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::startSendingJWT_onToken, this::startSendingJWT_onError))
    }

    private fun startSendingJWT_onToken(bPmeAccessToken: BPmeAccessToken) {
        val token = bPmeAccessToken.idToken
        if (token != null && view != null) {
            view?.publish(PublishType.JWT(token).publishString)
        }
    }

    private fun startSendingJWT_onError(error : Throwable) {
        // errors are ignored, the next interval tries again
    }

    /**
     * Set what calling screen this is
     *
     * @param screen
     */
    override fun setScreenName(screen: String) {
        currentScreenName = screen
    }

    /**
     * Inform the web page if the view is on its base page or not
     *
     * @param isBasePage value reported by the view
     */
    open fun isBasePage(isBasePage : Boolean) {
        view?.publish(PublishType.IsBasePage(isBasePage).publishString)
    }

    /**
     * Send out a new refreshed JWT
     *
     */
    override fun refreshJWT() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // get the new token
        subscription.add(ConfigurationReader.instance.tokenProvider.tokenSingle(context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::refreshJWT_onToken, this::refreshJWT_onError))
    }

    private fun refreshJWT_onToken(bPmeAccessToken: BPmeAccessToken) {
        var sentToken = false
        // the virtual assistant needs the access token
        if (currentScreenName == "Virtual assistant") {
            val token = bPmeAccessToken.accessToken
            if (token != null && view != null) {
                view?.publish(PublishType.JWT(token).publishString)
                sentToken = true
            }

            if (!sentToken) {
                // use the cached value...will resend the old JWT to the microsite
                getCachedJWT()
            }
        }
        else {
            val token = bPmeAccessToken.idToken
            if (token != null && view != null) {
                view?.publish(PublishType.JWT(token).publishString)
                sentToken = true
            }

            if (!sentToken) {
                // use the cached value...will resend the old JWT to the microsite
                getCachedJWT()
            }
        }
    }

    private fun refreshJWT_onError(error: Throwable) {
        // use the cached one
        getCachedJWT()
    }

    private fun getCachedJWT() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // get the cached token
        subscription.add(ConfigurationReader.instance.tokenProvider.cachedTokenSingle(context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::getCachedJWT_onToken, this::getCachedJWT_onError))
    }

    private fun getCachedJWT_onToken(bPmeAccessToken: BPmeAccessToken) {
        val token = if (currentScreenName == "Virtual assistant") bPmeAccessToken.accessToken else bPmeAccessToken.idToken
        if (token != null && view != null) {
            view?.publish(PublishType.JWT(token).publishString)
        }
    }

    private fun getCachedJWT_onError(error: Throwable) {
        // errors are ignored
    }
}
