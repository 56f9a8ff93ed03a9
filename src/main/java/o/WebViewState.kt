package o

/**
 * A ReviewFlowState subclass; its one shared instance is the pre-order screen's.
 */
class WebViewState : ReviewFlowState() {
    /** Back on the pre-order page: the web view goes one page back in its history, if it can. */
    fun publishBack(view: android.webkit.WebView) {
        if (view.canGoBack()) {
            view.goBack()
        }
    }

    companion object {
        /** The one state the pre-order screen's web page publishes through, made on first use. */
        @JvmField
        var instance: WebViewState? = null
    }
}
