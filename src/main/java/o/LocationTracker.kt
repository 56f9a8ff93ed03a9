package o

import io.reactivex.Observable

/** ConfigurationReader.locationTracker: the user's last transactions while tracking runs, as StationPresenter reads them. */
interface LocationTracker {
    fun startTracking()
    fun updates(): Observable<Update>

    class Update(val payloads: List<Receipt>?)

    class Receipt(
        val receiptType: String?,
        val cashierId: String?,
        val items: List<TransactionSummary>?,
        val otherTransactionTypeDescription: String?
    )
}
