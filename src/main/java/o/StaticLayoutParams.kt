/*
 * Bundles every input of a text layout into one immutable object and checks the ranges of the
 * index, width and spacing values when it is built.
 */
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal class StaticLayoutParams(
    val  text: CharSequence,
    val  start: Int,
    val  end: Int,
    val  paint: TextPaint,
    val  width: Int,
    val  textDir: TextDirectionHeuristic,
    val  alignment: Layout.Alignment,
    val  maxLines: Int,
    val  ellipsize: TextUtils.TruncateAt?,
    val  ellipsizedWidth: Int,
    val  lineSpacingMultiplier: Float,
    val  lineSpacingAdd: Float,
    val breakStrategy: Int,
    val includePad: Boolean,
    val  fallbackLineSpacing: Boolean,
    val  hyphenationFrequency: Int,
    val lineBreakStyle: Int,
    val  lineBreakWordStyle: Int,
    val  justificationMode: Int,
    val  leftIndents: IntArray?,
    val  rightIndents: IntArray?
) {

    /**
     * Each require throws IllegalArgumentException on failure, so a built instance has 0 <= start
     * <= end <= text.length and non-negative maxLines, width, ellipsizedWidth and line spacing
     * multiplier.
     */
    init {
        // For example, start 5 with end 3 fails here, and end 10 on a 7-character text fails on
        // the next line.
        require(!(start < 0 || start > end))
        require(!(end < 0 || end > text.length))
        require(maxLines >= 0)
        require(width >= 0)
        require(ellipsizedWidth >= 0)
        require(lineSpacingMultiplier >= 0f)
    }
}
