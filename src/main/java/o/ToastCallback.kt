package o

/**
 * Told by ToastConsumer whether a toast came with a type, and its message.
 */
interface ToastCallback {
    fun onToastResult(success: Boolean, message: String?)
}
