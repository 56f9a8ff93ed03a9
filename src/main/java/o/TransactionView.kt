/*
 * Declares the calls that fill a receipt's view section by section. Apart from the payment icon
 * (an Int), the loyalty status and the share flag, every value comes in as a String, so the view
 * only places text. Nullable parameters mark the parts a receipt may lack.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The redesigned receipt as its presenter fills it (BaseTransactionDetailsFragment): location,
 * fuel, vehicle, order, payment, loyalty and points sections, and the share button.
 */
interface TransactionView : BaseView {
    fun showLocation(address: String, date: String, time: String, pumpNumber: String?)
    fun showFuel(fuelType: String, pricePerLitre: String, litres: String)
    fun showVehicle(vehicleCode: String?, vehicleRegistration: String?, vehicleMileage: String?, additionalInformation: String?)
    fun hideFuelCard()
    fun addOrderItem(name: String, description: String?, amount: String, quantity: String)
    fun addOrderPromotion(text: String, isDiscount: Boolean)
    fun showPaymentSummary(subtotal: String, totalIncludingTax: String, paymentMethod: String, paymentMethodIcon: Int, paymentMethodValue: String, paymentId: String)
    fun showLoyaltyStatus(status: LoyaltyStatus)
    fun showLoyaltyMessage(message: String)
    /**
     * Every points value is nullable, so each one can be missing on its own.
     */
    fun showPoints(pointsEarned: String?, bonusPoints: String?, basePoints: String?, pointsBalance: String?, currencyEquivalent: String?, currencySymbol: String?)
    fun showRedeemedPoints(redeemed: String?, moneyEquivalent: String?)
    fun setShareVisible(visible: Boolean)
}
