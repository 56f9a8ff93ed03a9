package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The fuel amount screen as its presenter sees it.
 */
interface FuelAmountView : BaseView
