package com.bp.mobile.bpme.commonlibrary.ui.javascript

import android.webkit.WebView
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * A screen that shows a micro site in a web view and talks to it through JavascriptPresenter.
 */
interface JavascriptView : BaseView {
    val title: String
    val url: String

    /** Whether the web view shows the micro site's first page. */
    val isBasePage: Boolean
    val webView: WebView

    fun onPageStarted()
    fun onReceivedError()
    fun onPageFinished()

    /** Runs the script message in the page. */
    fun publish(message: String)
}
