package o

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.TransactionStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * How PayloadSender polls a transaction's events (PaymentRequests.observeRtmd). Guesses: it asks
 * again every 3 s, gives up after 3 failed calls, and a result is final once it is an error or its
 * transaction has reached the status waited for.
 */
object EventStreamService {
    fun repeatHandler(completions: Observable<Any>): Observable<Any> = completions.delay(3, TimeUnit.SECONDS)

    fun shouldStopRetrying(service: PaymentEventService) = ++service.retryCount >= 3

    fun isStatusReached(service: PaymentEventService, status: TransactionStatus, result: Result) =
        result !is Payload.GetTransactionEvents || result.response.retrieveMobileTransactionMetadataRequest?.transactionStatus == status

    fun matchesStatus(service: PaymentEventService, status: TransactionStatus, result: Result) = isStatusReached(service, status, result)
}
