/*
 * Passes the flag to StaticLayout.Builder, turning fallback-font line spacing on or off.
 */
package o

import android.text.StaticLayout

internal object LineSpacingHelper {

    @JvmStatic
    fun applyFallbackLineSpacing(
        builder: StaticLayout.Builder,
        enabled: Boolean
    ) {
        builder.setUseLineSpacingFromFallbacks(enabled)
    }
}
