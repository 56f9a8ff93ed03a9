package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The gift-points screen as GiftingPresenter reports to it.
 */
interface GiftingView : BaseView {
    /** The gift went through; balance is what is left after the amount is taken. */
    fun onSuccess(balance: Int, amount: Int, recipient: String, recipientName: String)

    /** The gift was refused for its message (result code 49). */
    fun onInappropriateMessage()

    fun onFailure(recipient: String)
}
