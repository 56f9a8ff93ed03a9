/*
 * One payment or refund applied to a receipt: the instrument used, its currency, the amount and an
 * external status code.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptPaymentInstrument

/**
 * Instances fill DefaultConversationRepository.paymentResults.
 */
class DefaultConversationSerializer(
    var paymentInstrument: ReceiptPaymentInstrument? = null,
    var currencyCode: String? = "",
    var paidOrRefundAmount: Double = 0.0,
    var externalPaymentStatusCode: String? = "",
    var mobileReceivedPaymentProcessedMetaData: List<MobileReceivedPaymentProcessedMetaData>? = null
)
