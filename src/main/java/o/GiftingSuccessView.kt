package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The gift-sent screen (LifecycleSession) as GiftingSuccessPresenterImpl reports to it. */
interface GiftingSuccessView : BaseView {
    fun showPointsBalance(pointsBalance: Int, recipientName: String)

    fun showPointsSent(pointsSent: Int, recipientName: String)

    fun showGiftingLimitDisclaimer()
}
