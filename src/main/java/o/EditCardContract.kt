/*
 * The edit card screen calls these to load a fuel or payment card by record id, clear a fuel
 * card's PIN or expiry, and pass on PIN, barcode, site, nickname and logon changes.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard

/**
 * What the edit card screen asks of its presenter (ParseErrorTask).
 */
interface EditCardContract {
    fun updateValidationMessage(valid: Boolean)
    /**
     * The result is nullable, so callers must handle having no card.
     */
    fun loadFuelCard(recUid: Int): EditableCard?
    fun clearPin(fuelCard: FuelCard)
    fun clearPinAndExpiry(fuelCard: FuelCard)
    fun loadPaymentCard(recUid: Int)
    fun updateLogonState(logonStatus: Boolean)
    fun updatePaymentCard(pan: String, recUid: Int)
    fun onPinChanged(pin: String?)
    fun updateStoredNickname(response: PayloadResponse?)
    fun onBarcodeEntered(barcode: String, recUid: Int)
    fun onSiteChanged(site: String)
    fun openCardDetails(recUid: Int)
    fun openCardFragment(url: String, method: Int, listener: CardFragmentListener)
}
