package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Letter spacing given in pixels; the paint takes it in ems of its scaled text size (none when
 * that size is 0). TextWidths adds half a pixel to text carrying it.
 */
class SpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
    private fun apply(paint: TextPaint) {
        val textSize = paint.textSize * paint.textScaleX
        if (textSize == 0f) return
        paint.letterSpacing = letterSpacing / textSize
    }

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)
}
