/*
 * Reports a write failure for its stored index to ResponseDelayController and ignores the
 * Throwable itself.
 */
package o

class WriteErrorHandler(
    private val delay: ResponseDelayController,
    private val index: Int
) : ValueConsumer<Throwable> {
    override fun accept(error: Throwable) {
        ResponseDelayController.writeFailed(delay, index)
    }
}
