/*
 * Contract for the add-card screen: each call validates, formats or submits input, and reports the
 * outcome back through the view.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface AddFuelCardPresenter : BasePresenter {

    fun ensureNickname(fuelCard: FuelCard)

    fun validateExpiryDate(date: String)

    fun addFuelCard(fuelCard: FuelCard)

    fun formatCardNumber(cardNumber: String)

    fun validateCardNumber(cardNumber: String)

    fun checkCardExists(fuelCard: FuelCard)

    fun validateTpin(tpin: String)


    fun onAddFuelCardResult(success: Boolean)

    fun onAddFuelCardError()
}
