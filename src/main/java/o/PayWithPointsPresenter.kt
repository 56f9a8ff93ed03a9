package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the pay-with-points screen asks of its presenter on every resume (as
 * PayWithPointsFragment calls it).
 */
interface PayWithPointsPresenter : BasePresenter {

    fun refreshPayWithPoints()

    fun loadPaymentSettings()
}
