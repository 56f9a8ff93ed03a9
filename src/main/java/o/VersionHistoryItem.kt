/*
 * Serializable sealed base for items that hold two integers and apply themselves to a
 * FuelAmountView.
 */
package o

import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView
import java.io.Serializable

internal sealed class VersionHistoryItem(
    internal val primaryValue: Int,
    internal val secondaryValue: Int,
) : Serializable {

    abstract fun applyTo(fuelAmountView: FuelAmountView)
}
