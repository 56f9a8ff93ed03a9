/*
 * Caches three lazily computed measurements over one text and paint: boring-layout metrics, the
 * widest break segment and the desired single-line width. Each value is computed at most once, on
 * first access. They are not synchronized, so one instance should stay on one thread.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import kotlin.math.ceil

class TextWidths(text: CharSequence, paint: TextPaint, textDirection: Int) {
    @JvmField
    internal val boringMetrics: Lazy<BoringLayout.Metrics?> =
        lazy(LazyThreadSafetyMode.NONE, TextMetricsCalculator(textDirection, text, paint))

    @JvmField
    val longestWordWidth: Lazy<Float> =
        lazy(LazyThreadSafetyMode.NONE, MaxLineWidthCalculator(text, paint))

    @JvmField
    val desiredWidth: Lazy<Float> = lazy(LazyThreadSafetyMode.NONE) {
        // The boring-layout width is used when metrics exist. Otherwise the full range is measured
        // and rounded up, so for example 41.2 becomes 42.
        var width: Float? = boringMetrics.value?.width?.toFloat()
        if (width == null) {
            width = ceil(Layout.getDesiredWidth(text, 0, text.length, paint))
        }
        // Text with letter spacing (on the paint, or from spans on spanned text) gets half a pixel more.
        if (width != 0f &&
            (paint.letterSpacing != 0f ||
                (text is Spanned &&
                    (SpanLookup.hasSpan(text, SpacingSpan::class.java) ||
                        SpanLookup.hasSpan(text, RelativeSpacingSpan::class.java))))
        ) {
            width + 0.5f
        } else {
            width
        }
    }
}
