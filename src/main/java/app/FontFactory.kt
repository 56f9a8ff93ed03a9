package app

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose ui-text's resource Font(resId, weight, style, loadingStrategy), as FontFamilies calls it
 * from Java (the library's JVM name can't be written in Java), with Kotlin's defaults mask: bit 2
 * leaves the weight Normal, bit 4 the style Normal, bit 8 the loading strategy at its default.
 */
object FontFactory {
    @JvmStatic
    fun create(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, defaults: Int): Font {
        val fontWeight = if (defaults and 2 != 0) FontWeight.Normal else weight!!
        val fontStyle = if (defaults and 4 != 0) FontStyle.Normal else FontStyle(style)
        val strategy = if (defaults and 8 != 0) FontLoadingStrategy.Blocking
        else listOf(FontLoadingStrategy.Blocking, FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async)
            .first { it.value == loadingStrategy }
        return Font(resId, fontWeight, fontStyle, strategy)
    }
}
