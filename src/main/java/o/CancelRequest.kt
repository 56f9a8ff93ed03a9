package o

/**
 * A request a cancel button stops (ImageLoader.ImageContainer, CancelClickListener): the click
 * cancels the request the listener was given.
 */
interface CancelRequest {
    fun cancel()

    companion object {
        @JvmStatic
        fun cancel(request: CancelRequest) = request.cancel()
    }
}
