/*
 * Fills the gift-sent view from two point counts, pairing each with the currency text from
 * LifecycleUtil.pointsToCurrency and adding a limit disclaimer when util.isRatingFour() holds.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

class GiftingSuccessPresenterImpl(
    private val context: Context,
    private val util: LifecycleUtil
) : BasePresenterImpl<GiftingSuccessView>(), GiftingSuccessPresenter {

    override fun setPoints(pointsSent: Int, pointsBalance: Int) {
        // Each count is shown with its money value (the screen's greeting_points_to_recipient text).
        view?.showPointsSent(pointsSent, util.pointsToCurrency(pointsSent))
        view?.showPointsBalance(pointsBalance, util.pointsToCurrency(pointsBalance))
        // Checked after both counts are sent; every view call is skipped while no view is
        // attached.
        if (util.isRatingFour()) {
            view?.showGiftingLimitDisclaimer()
        }
    }
}
