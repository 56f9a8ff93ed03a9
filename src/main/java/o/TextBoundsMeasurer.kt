/*
 * Fills the caller's Rect with the bounds of text from start (inclusive) to end (exclusive) as
 * paint would draw it.
 */
package o

import android.graphics.Paint
import android.graphics.Rect

internal object TextBoundsMeasurer {
    @JvmStatic
    fun measure(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        bounds: Rect
    ) {
        paint.getTextBounds(text, start, end, bounds)
    }
}
