/*
 * Shows a web page whose client, script bridge object and bridge name all come from the presenter.
 * onViewCreated binds the presenter, sets up the WebView and loads url, sets the toolbar and
 * screen name, then starts JWT sending. Page-load callbacks show or hide a progress indicator, and
 * publish runs script in the page. onDestroyView detaches the bridge and destroys the WebView
 * before the base teardown.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R

import o.ConfigurationReader
import common.JavascriptPresenter

abstract class JavascriptFragment<P : JavascriptPresenter> : BaseFragment<P>(), JavascriptView {
    private val TAG = javaClass.simpleName
    override val title = ""
    override val url = ""
    override val isBasePage = false

    /**
     * Resolved on first access, so reading it before the view exists throws from requireView.
     */
    override val webView: WebView by lazy {
        requireView().findViewById<WebView>(R.id.web_view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        initWebView()
        initToolbar()
        basePresenter.setScreenName(title)
        basePresenter.startSendingJWT()
    }

    open fun initToolbar() {
        // Shared instance is created on first use
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.toolbarController.setToolbar(title, R.drawable.ic_back, R.drawable.gradient_background)
    }

    @android.webkit.JavascriptInterface
    open fun initWebView() {
        requireView().findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = basePresenter.webViewClient
            // Page scripts reach the bridge object under javascriptName, and onDestroyView removes
            // it by that same name.
            addJavascriptInterface(basePresenter.javascriptInterface, basePresenter.javascriptName)
            // Qualified because inside apply a plain url would resolve to the WebView's own url
            // property.
            loadUrl(this@JavascriptFragment.url)
        }
    }

    override fun onDestroyView() {
        // The view may already be null here, so the lookup is null-safe and cleanup is then
        // skipped.
        view?.findViewById<WebView>(R.id.web_view)?.let {
            it.removeJavascriptInterface(basePresenter.javascriptName)
            it.destroy()
        }
        super.onDestroyView()
    }

    override fun onPageStarted() {
        showProgressWithBackground()
    }

    override fun onReceivedError() {
        hideProgress()
    }

    override fun onPageFinished() {
        hideProgress()
    }

    override fun publish(message: String) {
        // post defers the script to the UI thread, and the inner lookup is null-safe because the
        // view may be destroyed before it runs.
        requireView().findViewById<WebView>(R.id.web_view).post {
            view?.findViewById<WebView>(R.id.web_view)?.evaluateJavascript(message, null)
        }
    }
}
