package app

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's Modifier calls for Java code that holds a Dp as its plain float value.
 */
object Modifiers {
    /** guess: the same padding on every side (Modifier.padding(all)). */
    @JvmStatic
    fun withDp(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
