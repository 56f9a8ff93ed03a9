/*
 * Declares the steps behind adding a fuel card. It covers checking and formatting the card number,
 * TPIN and expiry date, a duplicate check, and saving or clearing card details on the device. It
 * also covers building the add request, and the two Single-returning calls that add a card and
 * refresh the card list.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single
import java.util.Calendar

interface AddFuelCardInteractor {
    fun isValidCardNumber(cardNumber: String): Boolean
    fun formatCardNumber(value: String): String?
    fun clearSavedCards(context: Context)
    fun saveCardDetails(context: Context, accountName: String, lastPan: String, pin: String)
    fun isValidTpin(tpin: String): Boolean
    fun cardExists(fuelCard: FuelCard): Boolean
    fun isValidExpiryDate(expiryDate: String): Boolean
    /**
     * The presenter calls this only after isValidExpiryDate has accepted the same text.
     */
    fun parseExpiryDate(expiryDate: String): Calendar
    fun refreshFuelCards(context: Context): Single<Result>
    fun buildRequest(fuelCard: FuelCard, userId: String): AddFuelCardRequest
    fun addFuelCard(request: AddFuelCardRequest): Single<Result>
    fun saveLastCardNumber(lastCardNumber: String)
}
