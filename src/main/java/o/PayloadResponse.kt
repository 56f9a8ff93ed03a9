package o

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails
import com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus

/**
 * One payment card as the wallet shows it: the account's instrument data plus the fields read out
 * of its additional data (or typed in the add-card form). The account URI comes from the
 * instrument data, so a card built only from a typed number has none.
 */
class PayloadResponse {
    var paymentAccountData: PaymentInstrumentsDetails? = null
    var cardType: String? = null
    var cardNumber: String? = null
    var creditCardUri: String? = null
    var imagePath: String? = null
    var nickname: String? = null
    var expiryDate: String? = null
    var pinType: Int = 0
    var managementInfo: Int = 0
    var uniqueCardId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var addressLine1: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null
    var mobilePhone: String? = null
    var email: String? = null
    var cardName: String? = null
    var cvv: String? = null

    val paymentAccountURI: String
        get() = paymentAccountData?.accountUri ?: ""

    fun paymentAccountUriExists(): Boolean = paymentAccountURI.isNotEmpty()

    /**
     * Worked out from the expiry date on every read: see cardStatus.
     */
    val creditCardStatus: CreditCardStatus
        get() = cardStatus(this)
}
