/*
 * Returns a copy of a Typeface with font variation axes applied, by setting them on a reused Paint
 * and reading the resulting typeface back.
 */
package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

internal object FontVariationApplier {
    private val paintHolder = ThreadLocal<Paint>()

    fun applyVariations(typeface: Typeface?, settings: FontVariations.FontVariationSettings, context: Context): Typeface? {
        if (typeface == null) return null
        if (settings.axes.isEmpty()) return typeface
        // Each thread lazily creates and then reuses its own Paint, so threads never share one.
        val paint = paintHolder.get() ?: Paint().also {
            paintHolder.set(it)
        }
        paint.typeface = typeface
        paint.setFontVariationSettings(settings.variationSettings(context))
        return paint.typeface
    }

    private fun FontVariations.FontVariationSettings.variationSettings(context: Context): String {
        val theme = context.currentTheme()

        // Each axis becomes its quoted tag, a space and its value, joined by the default ", "
        // separator.
        return axes.joinToString {
            "\'${it.tag()}\' ${it.value()}"
        }
    }
}
