/*
 * Shows a WebView page loaded from a bundled asset, with JavaScript and DOM storage on, inside a
 * host activity that supplies the toolbar. The host is captured in onAttach and used in
 * onCreateView. The window is marked secure in onResume and unmarked in onDestroyView, and each
 * change is reported to the shared ConfigurationReader's secure-screen tracker. The WebView made
 * in onCreateView is destroyed in onDestroyView.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.uk.R

class DefaultEngagementDataFactory : Fragment() {

    private lateinit var webView: WebView

    @JavascriptInterface
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(2131558618, container, false)

        // Skipped when mActivityCallback is null.
        mActivityCallback?.setupToolbar(
            getString(2131887632),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            DefaultSDKFactory(this),
            0
        )

        webView = view.findViewById(R.id.web_view)
        webView.webChromeClient = WebChromeClient()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // With useWideViewPort, lets the page lay out at its own viewport width and open zoomed
        // out to fit the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)

        // Load the local file into the webView
        webView.loadUrl("file:///android_asset/setup_transaction_cardinal_prod.html")
        webView.webViewClient = CardinalWebViewClient()
        // Page scripts can reach this object as window.android, but only if javascriptInterface is
        // non-null at this point.
        javascriptInterface?.let {
            webView.addJavascriptInterface(
                it,
                "android"
            )
        }


        return view
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while this
        // screen is shown.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Creates the shared instance on first use, so the tracker call below has a target;
        // onDestroyView repeats the same check.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.secureScreenTracker.onSecureScreenShown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement LandingHost.
        mActivityCallback = context as LandingHost
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.secureScreenTracker.onSecureScreenHidden()

        // Releases the WebView before the superclass tears down the view.
        webView.destroy()
        super.onDestroyView()
    }

    private class CardinalWebViewClient : WebViewClient()

    private var javascriptInterface: Any? = null
    private var mActivityCallback: LandingHost? = null

    companion object {
        @JvmStatic
        fun popBackStack(defaultEngagementDataFactory: DefaultEngagementDataFactory) {
            // Does nothing when the fragment is detached, since activity is then null.
            defaultEngagementDataFactory.activity?.supportFragmentManager?.popBackStack()
        }
    }
}
