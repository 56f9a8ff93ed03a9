package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The reward currency screen as its presenter sees it. */
interface RewardCurrencyView : BaseView {
    fun changeRewardCurrency()
}
