package o

/**
 * The pre-order toolbar's close button (ToolbarSetupTask): tells the page the order was left
 * (guess: the close the page asks for is its order-exit message, PreorderFragment.notifyWebView).
 */
class InteractionListener(private val fragment: PreorderFragment) : () -> Unit {
    override fun invoke() {
        fragment.notifyWebView()
    }
}
