package o

import com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentInstrument

/**
 * One payment (or refund) of a receipt: the card used, the amount and its status.
 */
class ReceiptPaymentResult(
    var paymentInstrument: ReceiptPaymentInstrument? = null,
    var currencyCode: String? = null,
    var paidOrRefundAmount: Double = 0.0,
    var externalPaymentStatusCode: String? = null,
    var mobileReceivedPaymentProcessedMetaData: List<MobileReceivedPaymentProcessedMetaData>? = null,
)
