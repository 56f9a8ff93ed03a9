/*
 * Estimates the widest unbreakable piece of text by walking the paint locale's line-break
 * opportunities and keeping the ten segments with the most characters. Only those kept segments
 * are measured with the paint. Every call walks the whole text again.
 */
package o

import android.text.Layout
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue

private const val MAX_LINES_EXPECTED = 10

internal class MaxLineWidthCalculator(
    private val text: CharSequence,
    private val paint: TextPaint
) : () -> Float {
    override fun invoke(): Float {
        val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
        lineInstance.setText(TextCharacterIterator(text, 0, text.length))
        // Keeps the longest segments between line breaks, measured in characters.
        val queue = PriorityQueue<Pair<Int, Int>>(MAX_LINES_EXPECTED, SegmentLengthComparator)
        var start = 0
        var end = lineInstance.next()
        while (end != BreakIterator.DONE) {
            if (queue.size < MAX_LINES_EXPECTED) {
                queue.add(Pair(start, end))
            } else {
                val shortest = queue.peek()
                // The head segment is replaced only when the new one is strictly longer in
                // characters, so on a tie the earlier segment stays.
                if (shortest != null && shortest.second - shortest.first < end - start) {
                    queue.poll()
                    queue.add(Pair(start, end))
                }
            }
            start = end
            end = lineInstance.next()
        }
        var width = 0f
        // Character count only approximates pixel width, so each kept segment is measured and the
        // largest width wins. Empty text yields no segments and returns 0.
        for (segment in queue) {
            width = Math.max(width, Layout.getDesiredWidth(text, segment.first, segment.second, paint))
        }
        return width
    }
}
