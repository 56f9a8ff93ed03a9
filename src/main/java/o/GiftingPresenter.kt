/*
 * Contract for the gifting screen's presenter: email edits, amount edits and submission.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface GiftingPresenter : BasePresenter {

    fun onEmailChanged(email: String)

    fun onAmountChanged(amount: Int)

    fun onSubmit(email: String, amount: Int)

}
