package o

import android.widget.TextView
import app.FuelAmountType
import app.FuelSelectionConstraint
import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView
import com.google.android.material.textfield.TextInputLayout

/** The fuel amount screen (RandomSampling) as its subclasses fill it in. */
interface FuelAmountCallbacks {
    val textInputLayouts: List<TextInputLayout>
    fun fuelAmountView(): FuelAmountView?
    fun amountTextView(): TextView?
    // guess: the amount limits FuelAmountPresenter.onAmountSelected takes (min, max)
    fun paymentDetails(): Int
    fun orderDetails(): Int
    fun updateFuelAmountType(fuelAmountType: FuelAmountType)
    fun setHasInitializedFuelAmount(initialized: Boolean)
    fun hasInitializedFuelAmount(): Boolean
    fun onFuelSelectionConstraintChanged(constraint: FuelSelectionConstraint)
    fun submitFuelAmount()
    fun confirmFuelAmount()
    fun onRefreshRequested()
}
