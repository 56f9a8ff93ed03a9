package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the share-points screen (GiftingFragment) asks of its presenter.
 */
interface GiftingPointsPresenter : BasePresenter {
    /** Loads the user's points and checks that gifting is allowed. */
    fun loadPoints()

    /** Shows the offered options and the custom value's limits. */
    fun loadGiftOptions()

    /** The custom money value as typed, without the currency prefix. */
    fun onCustomValueChanged(context: Context, input: String)

    fun onPointsSelected(count: Int)

    fun onContinueClicked()
}
