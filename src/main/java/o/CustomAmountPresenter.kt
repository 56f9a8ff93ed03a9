package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the custom amount screen asks of its presenter (as CustomAmountFragment calls it).
 */
interface CustomAmountPresenter : BasePresenter {

    fun loadPoints()

    fun onAmountChanged(amount: String)

    fun onConfirm(qantasPoints: String, isComplete: Boolean)
}
