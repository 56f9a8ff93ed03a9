package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The custom amount screen as its presenter drives it: the Qantas Points balance and preset
 * options, the chosen amount, the amount errors and leaving the screen (members as
 * CustomAmountFragment implements them).
 */
interface CustomAmountView : BaseView {

    fun showPoints(
        pointsValue: String?,
        maxAmount: String?,
        defaultAmountOne: String?,
        defaultAmountTwo: String?
    )

    fun setCustomAmount(amount: String)

    fun showMinAmountError(errorMessage: Int)

    fun showAmountLimitError(errorMessage: Int)

    fun hideAmountError()

    fun disableTwentyFiveOption()

    fun selectTenOption()

    fun selectTwentyFiveOption()

    fun selectMaxOption()

    fun selectCustomAmount(amount: String?)

    fun closeScreen()

    fun showAbortDialog()
}
