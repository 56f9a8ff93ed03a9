package o

import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView

/**
 * The pay-with-points part of the payment settings as its presenter drives it (members as
 * PayWithPointsFragment implements them).
 */
interface PayWithPointsView : BaseView {

    val fuelAmountView: FuelAmountView

    val payWithTextView: TextView

    fun setFuelCardAdditionalInfoVisible(visible: Boolean)

    fun hidePayWithPoints()

    fun renderPayWithPoints(model: PayWithPointsModel)

    fun setPayWithPointsSubtitle(subtitle: String)

    fun setPayWithPointsSubtitleDefault()

    fun setRewardsDisabledVisible(visible: Boolean)

    fun setEarnPointsMessageVisible(visible: Boolean)
}
