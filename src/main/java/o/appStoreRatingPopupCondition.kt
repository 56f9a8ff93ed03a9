package o

/** Guess: the tree keeps no first-use time, so the initial timestamp is when the app process first asked for it. */
object appStoreRatingPopupCondition {
    private val initialTimestamp = System.currentTimeMillis()

    fun getInitialTimestamp() = initialTimestamp
}
