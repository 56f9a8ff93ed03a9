package common

import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView
import java.io.Serializable

/**
 * Limits which fuel amounts may be chosen, applied to the amount view when it is set.
 */
sealed class FuelSelectionConstraint : Serializable {

    abstract fun applyTo(fuelAmountView: FuelAmountView)
}

/**
 * Any amount may be chosen, so the amount view stays enabled.
 */
object NoConstraint : FuelSelectionConstraint() {

    override fun applyTo(fuelAmountView: FuelAmountView) {
        fuelAmountView.isEnabled = true
    }
}
