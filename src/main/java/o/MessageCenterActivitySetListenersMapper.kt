/*
 * Converts an RTMDResponse into a Serializers object by copying its
 * retrieveMobileTransactionMetadataRequest, piece by piece, into the common model types: metadata,
 * acceptance location, supported tenders, status, amount summary, ticket, payment results and
 * external events. map builds each part first and assigns them all at the end. mapPaymentResult
 * converts a single payment result and serves both the current result and each previous one. If
 * the response carries no request, an empty Serializers is returned with nothing set.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.AcceptanceLocation
import com.bp.mobile.bpme.commonlibrary.api.model.FuelTicketDetail
import com.bp.mobile.bpme.mbasslibrary.model.MetaData
import com.bp.mobile.bpme.commonlibrary.api.model.MobileReceivedPaymentProcessedMetaData
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrument
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult
import com.bp.mobile.bpme.commonlibrary.api.model.ProcessedPreAuthPaymentResults
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAdditionalData
import com.bp.mobile.bpme.commonlibrary.api.model.TenderType
import com.bp.mobile.bpme.commonlibrary.api.model.Ticket
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionAmountSummary
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionDetail
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionMetaData
import com.bp.mobile.bpme.mbasslibrary.model.PaymentResultRTMD
import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse
import shared.PaymentTender

class MessageCenterActivitySetListenersMapper :
    ModelMapper<RTMDResponse, Serializers>() {
    override fun map(fragmentcls: RTMDResponse): Serializers {
        val retrieveMobileTransactionMetadataRequest = Serializers()
        val request = fragmentcls.retrieveMobileTransactionMetadataRequest

        if (request != null) {
            // Metadata mapping
            val data = MetaData()
            // Unlike externalEvents, these nested objects are dereferenced directly, so the
            // mapping expects each of them to be present.
            data.customerUri = request.metaData.customerUri

            // Only address1, city, name, storeCode and zipCode are carried over; any other
            // location fields stay at their defaults.
            val location = AcceptanceLocation()
            location.address1 = request.transactionMetaData.acceptanceLocation.address1
            location.city = request.transactionMetaData.acceptanceLocation.city
            location.name = request.transactionMetaData.acceptanceLocation.name
            location.storeCode = request.transactionMetaData.acceptanceLocation.storeCode
            location.zipCode = request.transactionMetaData.acceptanceLocation.zipCode

            val metaData = TransactionMetaData()
            metaData.acceptanceLocation = location

            val supportedPaymentTenders: MutableList<PaymentTender> = ArrayList()
            // Each tender becomes a new TenderType wrapped in a PaymentTender, keeping the source
            // order. An empty source list gives an empty list.
            for (tender in request.transactionMetaData.supportedPaymentTenders) {
                val type = TenderType()
                type.accountTypeUri = tender.tenderType.accountTypeUri
                type.networkTypeName = tender.tenderType.networkTypeName
                type.networkTypeUri = tender.tenderType.networkTypeUri
                supportedPaymentTenders.add(PaymentTender(type))
            }

            metaData.supportedPaymentTenders = supportedPaymentTenders
            // The status is stored as the enum constant's name string.
            val status = request.transactionStatus.name

            // Transaction amount summary mapping
            val summary = TransactionAmountSummary()
            summary.totalAmountPaid = request.transactionDetail.transactionAmountSummary.totalAmountPaid

            // Ticket mapping
            val ticketDetail = FuelTicketDetail()
            // The source pumpNumber is converted with toInt() before it is assigned.
            ticketDetail.pumpNumber =
                request.transactionDetail.ticket.fuelTicketDetail.pumpNumber
                    .toInt()
            val ticket = Ticket()
            ticket.subTotal = request.transactionDetail.ticket.subTotal
            ticket.fuelTicketDetail = ticketDetail

            // ProcessedPreAuthPaymentResults mapping
            val processedPreAuthPaymentResultsList: MutableList<ProcessedPreAuthPaymentResults> =
                ArrayList()
            // Only currencyCode is copied for each pre-authorised result; all other fields of the
            // new object are left unset.
            for (result in request.transactionDetail.processedPreAuthPaymentResults) {
                val results = ProcessedPreAuthPaymentResults()
                results.currencyCode = result.currencyCode
                processedPreAuthPaymentResultsList.add(results)
            }

            // Transaction detail mapping
            val transactionDetail = TransactionDetail()
            transactionDetail.transactionAmountSummary = summary
            transactionDetail.ticket = ticket
            // Current and previous results go through the same mapPaymentResult, so both are
            // converted the same way.
            transactionDetail.currentPaymentResult =
                mapPaymentResult(
                    request.transactionDetail
                        .currentPaymentResult
                )

            val previousPaymentResults: MutableList<PaymentResult> = ArrayList()
            for (paymentResult in request.transactionDetail
                .previousPaymentResults) {
                previousPaymentResults.add(mapPaymentResult(paymentResult))
            }

            transactionDetail.previousPaymentResults = previousPaymentResults
            transactionDetail.processedPreAuthPaymentResults = processedPreAuthPaymentResultsList

            // External events mapping
            val externalEventsList: MutableList<ReceiptEventData> = ArrayList()

            // A null externalEvents list is treated as empty, so the output then holds an empty
            // list rather than null.
            for (event in request.externalEvents ?: listOf()) {
                val externalEvent = ReceiptEventData()

                val additionalDataList: MutableList<ReceiptAdditionalData> =
                    ArrayList()
                for (data in event.additionalData) {
                    // A null value becomes an empty string. For example, key "x" with a null value
                    // yields ReceiptAdditionalData("x", "").
                    var code = data.value
                    if (code == null) {
                        code = ""
                    }
                    additionalDataList.add(
                        ReceiptAdditionalData(
                            data.key,
                            code
                        )
                    )
                }

                externalEvent.additionalData = additionalDataList
                // The event type is stored as its enum name, as with the transaction status.
                externalEvent.externalEventType = event.externalEventType.name
                externalEventsList.add(externalEvent)
            }

            // Set the mapped data
            retrieveMobileTransactionMetadataRequest.metaData = data
            retrieveMobileTransactionMetadataRequest.transactionMetaData = metaData
            retrieveMobileTransactionMetadataRequest.transactionStatus = status
            retrieveMobileTransactionMetadataRequest.transactionDetail = transactionDetail
            retrieveMobileTransactionMetadataRequest.paydiantReferenceId = request.paydiantReferenceId
            retrieveMobileTransactionMetadataRequest.externalEvents = externalEventsList
        }

        return retrieveMobileTransactionMetadataRequest
    }

    /**
     * Builds one PaymentResult. A missing payment instrument or tender type gives a TenderType
     * whose three fields are null rather than an error, and an instrument is always attached to
     * the result.
     */
    private fun mapPaymentResult(paymentResult: PaymentResultRTMD): PaymentResult {
        val result = PaymentResult()
        val paymentInstrument = paymentResult.paymentInstrument
        val tenderType = TenderType()
        tenderType.accountTypeUri = paymentInstrument?.tenderType?.accountTypeUri
        tenderType.networkTypeName =
            paymentInstrument?.tenderType
                ?.networkTypeName
        tenderType.networkTypeUri =
            paymentInstrument?.tenderType?.networkTypeUri
        val instrument = PaymentInstrument()
        instrument.tenderType = tenderType
        result.paymentInstrument = instrument
        result.currencyCode = paymentResult.currencyCode
        // The amount is stored as text through toString(); for example, a value of 12.5 becomes
        // "12.5".
        result.paidOrRefundAmount = paymentResult.paidOrRefundAmount.toString()
        result.paidOrRefundTime = paymentResult.paidOrRefundTime
        result.paydiantReferenceId = paymentResult.paydiantReferenceId
        result.externalPaymentStatusCode = paymentResult.externalPaymentStatusCode
        result.paymentStatusCode = paymentResult.paymentStatusCode

        // The metadata list stays null when the source has none, while an empty source list gives
        // an empty list. Null values become empty strings, as with external events.
        var metaDataList: MutableList<MobileReceivedPaymentProcessedMetaData>? = null
        val receivedMetaData = paymentResult.mobileReceivedPaymentProcessedMetaData
        if (receivedMetaData != null) {
            metaDataList = ArrayList()
            for (metaData in receivedMetaData) {
                metaDataList.add(
                    MobileReceivedPaymentProcessedMetaData(
                        metaData.key,
                        metaData.value ?: ""
                    )
                )
            }
        }

        result.mobileReceivedPaymentProcessedMetaData = metaDataList
        return result
    }
}
