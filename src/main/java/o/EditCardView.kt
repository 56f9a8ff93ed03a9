package o

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard

/**
 * The edit card screen as the edit card presenter (ParseErrorTask) drives it.
 */
interface EditCardView : FuelCardDetailView {
    fun setValidationMessage(message: String)
    fun updateFuelCard(card: FuelCard)
    fun showRequestError()
    fun onRequestFinished()
    fun showCard(card: PayloadResponse)
    fun showLoggedInViews()
    fun showLoggedOutViews()
    fun disableForm()
    fun enableSubmit(enabled: Boolean)
    fun showInputError(isError: Boolean)
    fun showCardDetails(card: PayloadResponse)
}
