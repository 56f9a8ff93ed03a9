package o

/** Whether the transaction-complete screen can ask for a review (MessageCreator). */
object ReviewSupport {
    // Guess: nothing in the tree says when a review is not supported, so it always is.
    @JvmStatic
    fun isReviewNotSupported(): Boolean = false
}
