package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The card link screen as its presenter (CardLinkPresenter) drives it.
 */
interface CardLinkView : BaseView {
    fun setFinishEnabled(enabled: Boolean)

    fun resetCardNumberError()

    fun closeScreen()

    fun showConfirmDialog(title: String?, message: String?, positiveText: String?, onPositive: (() -> Unit)?, negativeText: String?, onNegative: ((String) -> Unit)?)

    fun dialPhone(number: String)

    fun setActivityLocked(locked: Boolean)
}
