package o

/**
 * Outcome of a card link request sent through ConfigurationReader.cardLinkService: success, an
 * error code, or cancellation.
 */
interface SendRequestCallback {
    fun onSuccess()

    fun onError(error: Int)

    fun onCancelled()
}
