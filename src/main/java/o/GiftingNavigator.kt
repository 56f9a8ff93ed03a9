package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The share-points screen (GiftingFragment) as GiftingPointsPresenterImpl reports to it.
 */
interface GiftingNavigator : BaseView {
    fun showUserPoints(points: Int)

    /** The money value of the user's points, already formatted. */
    fun showPointsValue(value: String)

    /** The three offered options: their point counts and their formatted money values. */
    fun showGiftOptions(points: Triple<Int, Int, Int>, values: Triple<String, String, String>)

    /** The point limits and the smallest money amount of a custom value. */
    fun showDescription(min: Int, max: Int, value: Double)

    fun setContinueEnabled(enabled: Boolean)

    /** Options costing more than the given points are disabled. */
    fun updateAvailableOptions(points: Int)

    fun showCustomValueError(message: String)

    fun showCustomValueValid()

    fun clearCustomValueState()

    fun showError(error: GiftingError)
}
