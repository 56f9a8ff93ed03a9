package common

import android.webkit.WebViewClient
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptInterface

/**
 * Drives a JavascriptView: its web view client, the bridge the page posts to (registered under
 * javascriptName), and the JWT the page is kept supplied with.
 */
interface JavascriptPresenter : BasePresenter {
    val webViewClient: WebViewClient
    val javascriptName: String
    val javascriptInterface: JavascriptInterface

    fun setScreenName(screen: String)
    fun startSendingJWT()
    fun refreshJWT()
}
