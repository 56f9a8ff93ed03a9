/*
 * Applies a typeface span to one range per call. The loader is asked for a typeface built from the
 * span's font family, weight, style and synthesis. Defaults fill in a null weight, style or
 * synthesis, while a null font family is passed through as is.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

class SpanTypefaceAction(
    private val spannable: Spannable,
    private val typefaceLoader: Function4<TextFontFamily?, TextFontWeight?, TextFontStyle, TextFontSynthesis, Typeface>
) : Function3<SpanAttributes, Int, Int, Unit> {
    override fun invoke(
        span: SpanAttributes,
        start: Int,
        end: Int
    ) {
        spannable.setSpan(
            TypefaceSpanCompat(
                typefaceLoader.invoke(
                    span.fontFamily,
                    span.loss ?: TextFontWeight.defaultValue(),
                    span.fontStyle ?: TextFontStyle.defaultValue(),
                    span.weightSource ?: TextFontSynthesis.defaultValue()
                )
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
