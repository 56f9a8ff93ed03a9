/*
 * Declares the one call that hands the gift-sent screen its point counts.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface GiftingSuccessPresenter : BasePresenter {
    fun setPoints(pointsSent: Int, pointsBalance: Int)
}
