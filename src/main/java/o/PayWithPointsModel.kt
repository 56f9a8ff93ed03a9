package o

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the pay-with-points row shows: its state, icon and texts, and the header and label around
 * it. [icon] is a drawable id, as the row's imageDrawable takes it. A non-null [message] replaces the text of [messageRes].
 */
class PayWithPointsModel(
    val isEnabled: Boolean,
    val visibility: Int,
    @DrawableRes val icon: Int,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    @StringRes val messageRes: Int,
    val message: String?,
    val headerVisibility: Int,
    val labelVisibility: Int,
    @StringRes val labelTextRes: Int
)
