package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Sends points, with a message, to another user.
 */
interface FeedbackPresenter : BasePresenter {
    fun onEvent(recipient: String, amount: Int, message: String, recipientName: String)
}
