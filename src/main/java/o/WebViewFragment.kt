/*
 * Shows a page in a WebView under a toolbar titled from its arguments. newInstance packs the title
 * and url into the arguments, and onCreate reads them back. onAttach takes the host activity, and
 * onViewCreated sets up the toolbar and the WebView, then starts loading. WebViewClientImpl drives
 * the progress indicator, and back clicks go to the presenter from getPresenter.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

open class WebViewFragment : BaseFragment(), WebContract {

    private var title: String? = null
    private var url: String? = null
    private lateinit var host: LandingHost

    /**
     * Builds a new WebPresenterImpl on each call.
     */
    override fun getPresenter(): BasePresenter {
        return WebPresenterImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Requires arguments, so a fragment not built by newInstance throws here; a missing key
        // leaves that field null.
        title = arguments!!.getString("title")
        url = arguments.getString("url")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement LandingHost or this cast throws; onAttach runs before
        // onViewCreated uses host.
        host = context as LandingHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain R.id.web_view for onViewCreated.
        return inflater.inflate(2131558618, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host.setupToolbar(title, R.drawable.ic_back, R.drawable.gradient_background, BackClickListener(this), 0)
        val webView = view.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        // The client is set before loadUrl so that the first onPageStarted shows the progress.
        webView.webViewClient = WebViewClientImpl(this)
        webView.loadUrl(url)
    }

    override fun onRetry() {
        val supportFragmentManager = activity!!.supportFragmentManager
        // Retry pops this fragment off the activity's back stack.
        supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any progress still showing if the view is destroyed mid-load.
        hideProgress()
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String?, url: String?): WebViewFragment {
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("url", url)
            val fragment = WebViewFragment()
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun shouldOverrideUrl(): Boolean {
            return false
        }
    }
}
