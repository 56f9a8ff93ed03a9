package o

/** What the gift-sent screen's presenter asks of its screen (LifecycleSession.SessionInfo). */
interface LifecycleUtil {
    /** The money value of points, formatted. */
    fun pointsToCurrency(points: Int): String

    /** Whether the user has reached the gift limit. */
    fun isRatingFour(): Boolean
}
