package o

/**
 * Keeps which indexed reads and writes of a delayed response failed, as the error handlers
 * report them.
 */
class ResponseDelayController {
    private val failedReads = mutableSetOf<Int>()
    private val failedWrites = mutableSetOf<Int>()

    companion object {
        @JvmStatic
        fun readFailed(controller: ResponseDelayController, index: Int) {
            controller.failedReads.add(index)
        }

        @JvmStatic
        fun writeFailed(controller: ResponseDelayController, index: Int) {
            controller.failedWrites.add(index)
        }
    }
}
