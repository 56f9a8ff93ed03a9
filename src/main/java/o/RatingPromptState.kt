package o

/** Whether a star rating is waiting to be sent: the one RatingStore keeps. */
object RatingPromptState {
    @JvmStatic
    fun isRatingPending(): Boolean = RatingStore.instance?.rating != null
}
