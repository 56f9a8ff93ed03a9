/*
 * Drives a web-based verification flow. CustomWebViewClient forwards page progress and errors to
 * the view, and when the page navigates to the redirect URI it takes the code query parameter and
 * hands it to onRefresh. onRefresh sends an authorization_code grant through qffSource.verify on
 * the io scheduler and observes the result on the ui scheduler. It stores the refresh token and
 * its expiry only when the response's userId matches the current session identifier. Each branch
 * of the success callback ends with finishVerification, and errors go to VerificationErrorHandler.
 */
package app
import o.ConfigurationReader
import o.ObserveOnSingle
import o.PreferenceStore
import o.SubscribeOnSingle
import o.VerificationErrorHandler
import io.reactivex.plugins.RxJavaPlugins as AssemblyHooks

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptPresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

import java.util.HashMap
import java.util.Objects

class QffVerificationPresenter constructor(
    private val verificationView: QffVerificationView,
    context: Context,
    var qffSource: QffVerificationSource,
    schedulerProvider: BaseSchedulerProvider
) : JavascriptPresenterImpl<QffVerificationView>(context, schedulerProvider), MessageSender {
    /**
     * Assigned once, in init, to a CustomWebViewClient bound to this presenter.
     */
    override val webViewClient: WebViewClient

    /**
     * Exchanges an authorization code for a refresh token; a null token becomes the text "null"
     * through toString and is still sent.
     */
    private fun onRefresh(token: String?) {
        val mapData = HashMap<String, String>()
        mapData["grant_type"] = "authorization_code"
        mapData["code"] = token.toString()
        mapData["redirect_uri"] = "exampleapp://burntoken.example"
        // requireNonNull throws NullPointerException with "scheduler is null" if the provider
        // gives null, before anything is subscribed.
        val subscribeScheduler = schedulerProvider.io()
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        // SubscribeOnSingle runs the verify call on the io scheduler, and onAssembly applies any
        // registered RxJava assembly hook.
        val subscribed = AssemblyHooks.onAssembly(SubscribeOnSingle(qffSource.verify(mapData), subscribeScheduler))
        val observeScheduler = schedulerProvider.ui()
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        subscription.add(
            AssemblyHooks.onAssembly(ObserveOnSingle(subscribed, observeScheduler))
                .subscribe({ response: QffVerificationResponse? ->
                    if (response != null) {
                        // The token is saved only when it is non-empty and the response's userId
                        // equals the session identifier; the callback then returns early.
                        if (response.refreshToken.isNotEmpty()) {
                            // ConfigurationReader.instance is created lazily here and at every
                            // other place in these files that reads the session.
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            if (response.userId == ConfigurationReader.instance!!.userSession.getIdentifier()) {
                                PreferenceStore.putString(
                                    context, "qantas_burn_token",
                                    response.refreshToken
                                )
                                qffSource.saveExpiry(response.refreshTokenExpiresIn)
                                // the outcome objects are only referenced, nothing is reported with them
                                ResultLog
                                VerificationOutcome.Success
                                ResultLog
                                verificationView.finishVerification()
                                return@subscribe
                            }
                        }
                        if (response.refreshToken.isNotEmpty()) {
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            if (response.userId != ConfigurationReader.instance!!.userSession.getIdentifier()) {
                                ResultLog
                                VerificationOutcome.UserMismatch
                            } else {
                                ResultLog
                                VerificationOutcome.InvalidToken
                            }
                        } else {
                            ResultLog
                            VerificationOutcome.InvalidToken
                        }
                    } else {
                        ResultLog
                        VerificationOutcome.Failed
                    }
                    ResultLog
                    // Every response whose token was not saved, including a null one, still calls
                    // finishVerification.
                    verificationView.finishVerification()
                }, VerificationErrorHandler(this))
        )
    }

    /**
     * Each callback reads the presenter's view, which may be null, and does nothing in that case.
     */
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val presenterView = this@QffVerificationPresenter.view
            if (presenterView != null) {
                presenterView.showProgressOnTop()
            }
        }

        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val presenterView = this@QffVerificationPresenter.view
            if (presenterView != null) {
                presenterView.onReceivedError()
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            val presenterView = this@QffVerificationPresenter.view
            if (presenterView != null) {
                presenterView.onReceivedError()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val presenterView = this@QffVerificationPresenter.view
            if (presenterView != null) {
                presenterView.onPageFinished()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // For a null request, request?.url.toString() gives "null", which matches no prefix
            // and leaves loading to the WebView.
            val uri = Uri.parse(request?.url.toString())
            val stringuri: String = uri.toString()
            // The redirect URI is intercepted, because returning true stops the WebView from
            // loading it, and its code parameter, possibly null, goes to onRefresh; the prefix
            // match is case-sensitive.
            return if (stringuri.startsWith("exampleapp://burntoken.example", false)) {
                val authCode = uri.getQueryParameter("code")
                onRefresh(authCode)
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * The partner's sign-in host that OAuthWebFragment builds its authorise URL on. The tree names
         * none, so this is a placeholder host like the app's other ones.
         */
        @JvmStatic
        fun baseUrl(): String = "https://partner-auth.example/"

        /**
         * Reads the profile id from the shared session, creating ConfigurationReader.instance
         * first if needed.
         */
        val loggedProfileId: String
            get() {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                return ConfigurationReader.instance!!.userSession.profileId()
            }

        @JvmStatic
        fun handleVerificationError(presenter: QffVerificationPresenter) {
            ResultLog
            VerificationOutcome.Failed
            ResultLog
            presenter.verificationView.finishVerification()
        }
    }

    /**
     * Gives webViewClient its only value, since the property is declared without an initializer.
     */
    init {
        webViewClient = CustomWebViewClient()
    }
}
