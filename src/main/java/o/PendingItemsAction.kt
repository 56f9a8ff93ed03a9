package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

/** Run once connected after the rewards card screen's confirm dialog (HeaderPresenterImpl.ConfirmClickListener). */
class PendingItemsAction(private val fragment: BaseFragment<*>, private val items: List<Any?>) : () -> Unit {
    // Nothing in the tree says what is done with the pending items: nothing is.
    override fun invoke() {
    }
}
