/*
 * Backs a card-edit screen by reading a card from the wallet service by index and mapping it to an
 * EditableCard for the form. It checks an entered card number and nickname against the same
 * digits-and-punctuation pattern, builds a nickname-only update request, and sends it through
 * PaymentRequests. getCard goes through getCardResponse, which creates the ConfigurationReader
 * singleton on first use.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard
import com.bp.mobile.bpme.mbasslibrary.model.PaymentCardDetail
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest
import io.reactivex.Single
import java.util.Calendar
import java.util.regex.Pattern

open class EditCardRepository(private val context: Context) : app.CardService {

    final override fun getCardResponse(index: Int): PayloadResponse? {
        // The wallet's cards, through the interface it registers (ConfigurationReader.walletService).
        if (ConfigurationReader.instance == null) {
            // The shared reader is created on the first call, so the !! on the next line always
            // has an instance.
            ConfigurationReader.instance = ConfigurationReader()
        }
        val cards = ConfigurationReader.instance!!.walletService?.paymentCards
        // A null or empty card collection gives null; otherwise index must be in range, or the
        // lookup throws.
        return if (cards != null && cards.isNotEmpty()) cards[index] else null
    }

    final override fun getCard(index: Int): EditableCard? {
        // No card at this index means no EditableCard.
        val resp = getCardResponse(index) ?: return null
        // Expiry, nickname and URI are copied as they are; only the number is transformed.
        return EditableCard().apply {
            // The edit form shows the masked number from the card's additional data (CardUtils.kt).
            cardNumber = maskedCardNumber(resp)
            expiryDate = resp.expiryDate
            nickname = resp.nickname
            creditCardUri = resp.creditCardUri
        }
    }

    final override fun isValidCardNumber(cardNumber: String?, last4: String?): Boolean {
        // Null or empty input is invalid before the pattern is tried.
        if (cardNumber.isNullOrEmpty()) return false
        // Values made only of digits, whitespace and + . ' - are rejected
        if (Pattern.compile("^[0-9\\s+.'-]*\$").matcher(cardNumber).matches()) return false
        // Reaching here needs at least one character outside the pattern, such as '12a4'. That
        // value is then valid unless its trimmed form equals last4.
        return last4 != cardNumber.trim { it <= ' ' }
    }

    final override fun isValidNickname(nickname: String?): Boolean {
        if (nickname == null) return false
        // An empty nickname is accepted. A non-empty one is accepted only if it contains a
        // character outside the digits, whitespace and +.'- set: 'Work' gives true and '1234'
        // gives false.
        if (nickname.isEmpty() || !Pattern.compile("^[0-9\\s+.'-]*\$").matcher(nickname).matches()) return true
        return false
    }

    final override fun buildUpdateRequest(nickname: String, response: PayloadResponse): UpdatePaymentCardRequest {
        // The request carries a single NICK_NAME detail holding the new nickname.
        val request = UpdatePaymentCardRequest()
        val details = mutableListOf<PaymentCardDetail>()
        details.add(PaymentCardDetail().apply {
            key = "NICK_NAME"
            value = nickname
        })
        request.cardDetails = details
        return request
    }

    final override fun getScreenTitle(isFuelCard: Boolean): String {
        return if (isFuelCard) "Edit fuel card" else "Edit card"
    }

    final override fun getPaymentAccountUri(response: PayloadResponse): String = response.paymentAccountURI

    // Card expiry dates are kept as dd/MM/yyyy (see cardStatus in CardUtils.kt); null when unparseable.
    final override fun parseExpiry(expiryDate: String): Calendar? = parseDayMonthYear(expiryDate)

    final override fun updateCard(paymentAccountUri: String, request: UpdatePaymentCardRequest): Single<Result> {
        // Delegates the update to PaymentRequests and returns its Single.
        return PaymentRequests.updatePaymentCard(paymentAccountUri, request)
    }
}
