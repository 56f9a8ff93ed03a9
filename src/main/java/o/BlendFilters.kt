/*
 * Builds a platform BlendModeColorFilter from a packed Long color and an integer blend-mode code,
 * converting each value to its platform form first.
 */
package o

import android.graphics.BlendModeColorFilter

internal object BlendFilters {
    /**
     * Helper to create BlendModeColorFilter
     */
    @JvmStatic
    fun createColorFilter(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(
            ColorConversions.toArgb(color),
            BlendModeConversions.toBlendMode(blendMode)
        )
}
