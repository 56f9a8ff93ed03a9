package o

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Observable

/** The bound service through which PayloadSender and PayloadQueue follow a transaction's events. */
class PaymentEventService : Service() {
    var retryCount = 0

    inner class LocalBinder : Binder() {
        val service get() = this@PaymentEventService
    }

    override fun onBind(intent: Intent) = LocalBinder()

    // Guess: nothing in the tree reads what the service is attached to.
    fun attach(context: Context) {}

    // Guess: polls the events as PayloadSender does, until an error or one of [types] has been triggered.
    fun observeEvents(transactionId: String, types: List<ExternalEventType>): Observable<Result> {
        retryCount = 0
        val reached = { r: Result -> r !is Payload.GetTransactionEvents || types.any { r.response.retrieveMobileTransactionMetadataRequest?.isEventTriggered(it) == true } }
        return PaymentRequests.observeRtmd(transactionId)
            .repeatWhen { EventStreamService.repeatHandler(it) }
            .retryUntil { EventStreamService.shouldStopRetrying(this) }
            .takeUntil(reached).filter(reached)
    }
}
