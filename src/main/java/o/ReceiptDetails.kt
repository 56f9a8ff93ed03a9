package o

import com.bp.mobile.bpme.commonlibrary.api.model.FuelReceiptProperties
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAcceptancePartner

/**
 * A receipt as the transaction details screen shows it, built by [ReceiptDetailsConverter] from
 * the wallet's receipt response.
 */
class ReceiptDetails(
    var acceptancePartner: ReceiptAcceptancePartner? = null,
    var items: List<ReceiptItemRecord>? = null,
    var paymentResults: List<ReceiptPaymentResult>? = null,
    var receiptType: String? = null,
    var paydiantReferenceId: String? = null,
    var subTotal: Double = 0.0,
    var terminalId: String? = null,
    var transactionTime: String? = null,
    var totalAmount: Double = 0.0,
    var otherTransactionTypeDescription: String? = null,
    var receiptText: String? = null,
    var fuelReceiptProperties: FuelReceiptProperties? = null,
    var cashierId: String? = null,
)
