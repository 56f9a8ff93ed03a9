package o

/**
 * A ReviewFlowState subclass; its one shared instance is the pre-order screen's.
 */
class WebViewState : ReviewFlowState() {
    companion object {
        /** The one state the pre-order screen's web page publishes through, made on first use. */
        @JvmField
        var instance: WebViewState? = null
    }
}
