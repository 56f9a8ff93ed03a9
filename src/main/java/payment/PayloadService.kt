/*
 * Declares the payload operations. It builds MobileFuelTransactionRequest objects for the payment,
 * no-payment, device-data and Ideal flows, and submits one as a Single of Result. It also notifies
 * launchers in two forms and answers instrument and request-code checks.
 */
package payment

import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.transactions.MobileFuelTransactionRequest
import io.reactivex.Single
import o.PayloadResponse

/** Guess: the members PayloadServiceImpl overrides; nothing else calls them yet. */
interface PayloadService {
    fun payloadResponse(): PayloadResponse
    fun resolveNames(merchantIds: String?): String
    fun submitRequest(request: MobileFuelTransactionRequest): Single<Result>
    /**
     * kountSession is nullable here and in buildDeviceDataRequest, so implementations must accept
     * null.
     */
    fun buildPaymentRequest(transactionId: String, kountSession: String?): MobileFuelTransactionRequest
    fun buildRequestWithoutPayment(destinationUri: String): MobileFuelTransactionRequest
    fun buildDeviceDataRequest(destinationUri: String, kountSession: String?): MobileFuelTransactionRequest
    fun buildIdealRequest(destinationUri: String): MobileFuelTransactionRequest
    fun clearIdealReferences()
    fun notifyLaunchers(userName: String)
    fun notifyLaunchers(accountNumber: String, commonName: String, balance: String)
    fun hasSelectedInstruments(): Boolean
    fun isRequestCode501(requestCode: Int): Boolean
}
