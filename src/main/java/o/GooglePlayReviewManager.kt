/*
 * Holds text-input helpers. One is an InputFilter that strips everything but letters and digits
 * from entered text. The other checks that a string is made only of decimal digits.
 */
package o

import android.text.InputFilter
import android.text.Spanned

object GooglePlayReviewManager {

    class LetterOrDigitFilter : InputFilter {
        override fun filter(sequence: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int): CharSequence? {
            var ch: Char
            val builder = StringBuilder()
            var i = start
            while (i < end) {
                ch = sequence[i]
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch)
                }
                i++
            }
            // Returning null tells the framework to keep the source unchanged. For example,
            // entering "a-1" keeps 2 of 3 characters, so "a1" is returned in its place.
            if (builder.length == end - start) {
                return null
            }
            return builder.toString()
        }
    }

    @JvmStatic
    fun isDigitsOnly(input: String?): Boolean {
        // Null or empty input returns false.
        if (input != null && input.isNotEmpty()) {
            val length = input.length
            loop@ for (i in 0 until length) {
                // Character.digit with radix 10 returns -1 for non-digits, so the first such
                // character returns false. Decimal digits from other scripts also pass.
                if (Character.digit(input[i], 10) < 0) {
                    // not a decimal digit
                } else {
                    continue@loop
                }
                return false
            }
            return true
        } else {
            return false
        }
    }
}
