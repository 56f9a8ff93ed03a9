/*
 * Declares what a web-view presenter must supply: JWT start and refresh, a screen name, the
 * JavaScript interface and its name, and the WebViewClient. The JvmName annotations fix the
 * getters' JVM names.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package o

import android.webkit.WebViewClient

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptInterface

import kotlin.jvm.JvmName

interface WebBridge : BasePresenter {
    fun startSendingJWT()

    fun refreshJWT()

    fun setScreenName(screenName: String)

    @get:JvmName("getJavascriptInterface")
    val javascriptInterface: JavascriptInterface?

    @get:JvmName("getJavascriptName")
    val javascriptName: String

    @get:JvmName("getWebViewClient")
    val webViewClient: WebViewClient
}
