package o

/** Whether feedback was already sent for the payment account (MessageCreator.hasPointsResult). */
object FeedbackResponses {
    // Guess: nothing in the tree records feedback per account, so none counts as sent.
    @JvmStatic
    fun isSubmitted(account: PayloadResponse): Boolean = false
}
