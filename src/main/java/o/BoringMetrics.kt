package o

import android.os.Build
import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

/**
 * Metrics of a text that fits a BoringLayout (one line, no tabs or bidi runs), or null.
 */
internal object BoringMetrics {
    fun measure(text: CharSequence, paint: TextPaint, heuristic: TextDirectionHeuristic): BoringLayout.Metrics? {
        if (Build.VERSION.SDK_INT >= 33) {
            return BoringLayout.isBoring(text, paint, heuristic, false, null)
        }
        // Before API 33 the platform check assumes left-to-right text, so right-to-left text
        // is never boring.
        if (heuristic.isRtl(text, 0, text.length)) {
            return null
        }
        return BoringLayout.isBoring(text, paint, null)
    }
}
