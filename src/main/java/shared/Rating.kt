package shared

import androidx.annotation.DrawableRes
import com.bp.mobile.bpme.uk.R

/**
 * The answers of a rating bar, in the order RatingBarView shows them; each has its own icon.
 */
enum class Rating(@DrawableRes val iconRes: Int) {
    POSITIVE(R.drawable.ic_rating_positive),
    NEUTRAL(R.drawable.ic_rating_neutral),
    NEGATIVE(R.drawable.ic_rating_negative)
}
