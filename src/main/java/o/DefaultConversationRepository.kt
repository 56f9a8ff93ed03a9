/*
 * Holds one receipt's data, including its line items and payment results, and derives one currency
 * code for the whole receipt from those payment results.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.FuelReceiptProperties
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAcceptancePartner

class DefaultConversationRepository(
var acceptancePartner: ReceiptAcceptancePartner? = null,
var items: List<ReceiptItem>? = null,
var paymentResults: List<DefaultConversationSerializer>? = null,
var receiptType: String? = "",
var paydiantReferenceId: String = "",
var subTotal: Double = 0.0,
var terminalId: String = "",
var cashierId: String? = "",
var totalAmount: Double = 0.0,
var otherTransactionTypeDescription: String? = "",
var receiptText: String? = "",
var fuelReceiptProperties: FuelReceiptProperties? = null,
var transactionTime: String = "",
) {
    // Currency of the first payment result that has one, looking at no more than the first two
    fun getCurrencyCode(): String? {
        val results = paymentResults
        // A null or empty result list yields an empty string rather than null.
        return if (results != null && results.isNotEmpty()) {
            // currencyCode defaults to "" rather than null, so a first result built with defaults
            // returns "" here and the second result is not checked; only an explicit null falls
            // through.
            if (results[0].currencyCode != null) {
                results[0].currencyCode
            } else if (results.size > 1 && results[1].currencyCode != null) {
                results[1].currencyCode
            } else {
                ""
            }
        } else {
            ""
        }
    }
}
