package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Letter spacing given in ems, set on the paint as it is. TextWidths adds half a pixel to text
 * carrying it.
 */
class RelativeSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }
}
