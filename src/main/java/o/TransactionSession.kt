package o

import com.bp.mobile.bpme.mbasslibrary.model.Result

/** The pump transaction the pay-for-fuel result follows. */
object TransactionSession {
    // Guess: nothing in the tree sets the transaction id yet.
    var id = ""

    fun transactionId() = id

    // The station's currency code (AmountDefaults.volumeText, set from the site details).
    fun currencyName() = AmountDefaults.volumeText

    // Guess: the stored pay-for-fuel response (app.AmountDefaults.response) is the one cleared.
    fun setResponse(response: Result?) {
        app.AmountDefaults.response = response
    }
}
