package o

/**
 * The pre-order toolbar's back button (ToolbarSetupTask): hands back to the page, as the toolbar's
 * own back listener in PreorderFragment does (guess).
 */
class DeclineListener(private val fragment: PreorderFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleBack()
    }
}
