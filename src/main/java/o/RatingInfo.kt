package o

/**
 * The rating card the account screen shows when there is no loyalty card
 * (ConfigurationReader.ratingInfo): its title and icon. Null when the app has none.
 */
interface RatingInfo {
    fun title(): String

    fun iconRes(): Int
}
