/*
 * Defines three rating feedback levels, each pairing a drawable icon with its analytics event
 * name.
 */
package o

import androidx.annotation.DrawableRes
import com.bp.mobile.bpme.uk.R

enum class RatingFeedback(@DrawableRes val iconRes: Int, val analyticsName: String) {
    NEGATIVE(R.drawable.rating_feedback_negative, "bpme_negative_rating"),
    NEUTRAL(R.drawable.rating_feedback_neutral, "bpme_neutral_rating"),
    POSITIVE(R.drawable.rating_feedback_positive, "bpme_positive_rating")
}
