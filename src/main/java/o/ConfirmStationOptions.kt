package o

/** The new UI's prompt when the site cannot be set up: cancel the flow, or pay at the pump. */
object ConfirmStationOptions {
    // Guess: nothing in the tree shows how the new UI offers the two; the cancel prompt opens, as its first.
    fun read(onCancel: () -> Unit, onPay: () -> Unit) = onCancel()
}
