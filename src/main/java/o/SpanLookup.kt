package o

import android.text.Spanned

/**
 * Span queries on spanned text (TextWidths asks whether letter-spacing spans are present).
 */
object SpanLookup {
    /** True when at least one span of [type] starts or ends inside [text]. */
    @JvmStatic
    fun hasSpan(text: Spanned, type: Class<*>): Boolean =
        text.nextSpanTransition(-1, text.length, type) != text.length
}
