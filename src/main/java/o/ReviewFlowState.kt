package o

/**
 * State of the review / pre-order web flow shared by the runnables that call into its WebView
 * and by the callbacks that receive the script results.
 */
open class ReviewFlowState {
    /** Tag the flow logs under. */
    @JvmField
    val tag: String = javaClass.simpleName

    /** The last status the flow reported. */
    var statusMessage: String? = null

    companion object {
        /**
         * Records a keyed result the page sent back as the state's latest status.
         */
        @JvmStatic
        fun onResult(key: String?, state: ReviewFlowState) {
            state.statusMessage = key
        }
    }
}
