/*
 * Maps the integer text direction to a heuristic and asks BoringMetrics for the text's metrics
 * only when invoked, passing a null result through.
 */
package o

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

internal class TextMetricsCalculator(
    private val textDirection: Int,
    private val text: CharSequence,
    private val paint: TextPaint
) : () -> BoringLayout.Metrics? {
    override fun invoke(): BoringLayout.Metrics? {
        val heuristic: TextDirectionHeuristic = DirectionHeuristics.forDirection(textDirection)
        return BoringMetrics.measure(text, paint, heuristic)
    }
}
