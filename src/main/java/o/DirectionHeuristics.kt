package o

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/**
 * The platform text direction heuristic for a direction held as an int: 0 LTR, 1 RTL,
 * 2 first strong (LTR when none), 3 first strong (RTL when none), 4 any RTL (else LTR), 5 the
 * locale's direction.
 */
internal object DirectionHeuristics {
    fun forDirection(textDirection: Int): TextDirectionHeuristic = when (textDirection) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
