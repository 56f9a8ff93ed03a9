package o

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder

/** The bound service through which PayloadSender follows a transaction's events (J4). */
class PaymentEventService : Service() {
    var retryCount = 0

    inner class LocalBinder : Binder() {
        val service get() = this@PaymentEventService
    }

    override fun onBind(intent: Intent) = LocalBinder()

    // Guess: nothing in the tree reads what the service is attached to.
    fun attach(context: Context) {}
}
