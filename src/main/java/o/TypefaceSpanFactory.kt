/*
 * Wraps a Typeface in a TypefaceSpan for styling text ranges.
 */
package o

import android.graphics.Typeface
import android.text.style.TypefaceSpan

internal object TypefaceSpanFactory {

    fun create(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }
}
