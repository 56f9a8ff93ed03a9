package app

import androidx.annotation.StringRes
import com.bp.mobile.bpme.uk.R
import java.io.Serializable

/**
 * Which rows of the fuel amount screen may be chosen. [textRes] is the full tank summary (it takes
 * the pre-authorisation amount); [emptyRes] is shown when the amount limits could not be loaded.
 */
sealed class FuelSelectionConstraint(
    @StringRes val textRes: Int,
    @StringRes val emptyRes: Int,
) : Serializable

object AnyAmount : FuelSelectionConstraint(
    R.string.payforfuel_fuel_selection_full_tank_confirm_summary,
    R.string.payforfuel_fuel_selection_amount_unavailable
)

object FullTankOnly : FuelSelectionConstraint(
    R.string.payforfuel_fuel_selection_full_tank_confirm_summary,
    R.string.payforfuel_fuel_selection_amount_unavailable
)

object FixedAmountOnly : FuelSelectionConstraint(
    R.string.payforfuel_fuel_selection_full_tank_confirm_summary,
    R.string.payforfuel_fuel_selection_amount_unavailable
)
