package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * Presenter of the fuel amount screen; the screen keeps the selection itself, so this only holds
 * the view and its subscriptions.
 */
class FuelAmountPresenter : BasePresenterImpl<FuelAmountView>()
