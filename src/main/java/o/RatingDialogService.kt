package o

/**
 * Shows the app rating prompt.
 */
interface RatingDialogService {
    fun showRatingDialog()
}
