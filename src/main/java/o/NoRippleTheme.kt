/*
 * Supplies a ripple theme whose default color is transparent and whose pressed, focused, dragged
 * and hovered alphas are all zero, so components using it draw no visible ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package o

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha() = RippleAlpha(
        pressedAlpha = 0.0f,
        focusedAlpha = 0.0f,
        draggedAlpha = 0.0f,
        hoveredAlpha = 0.0f
    )
}
