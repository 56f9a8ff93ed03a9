/*
 * Lists card types, each pairing the name shown for it with a drawable resource id for its icon.
 */
package o

import androidx.annotation.DrawableRes
import com.bp.mobile.bpme.uk.R

enum class CardType(val displayName: String, @DrawableRes val iconRes: Int) {
    CITI("Citi", R.drawable.ic_citi),
    SCORECARD("Scorecard", R.drawable.ic_scorecard_icon),
    BBT("Bb&t", R.drawable.ic_bbt),
    COMMERCE("Commerce", R.drawable.ic_commerce),
    AMPLIFI("Amplifi", R.drawable.ic_amplifi)
}
