/*
 * Masks all but the last four digits of a digit-only string with x; non-digit input, and input of
 * four or fewer digits, both return an empty string.
 */
package o

import java.util.Locale

object CardNumberMasker {

    @JvmStatic
    fun mask(input: CharSequence): String {
        var result = ""
        if ("^\\d*\$".toRegex().matches(input)) {
            val length = input.length
            if (length > 4) {
                val maskCount = length - 4
                // For "123456", maskCount is 2, so the pattern ^\d{2} swaps the leading "12" for
                // "xx", giving "xx3456".
                val regex = "^\\d{%d}".format(Locale.ROOT, maskCount).toRegex()
                val replacement = StringBuilder(REPLACEMENT_UNIT_COUNT * maskCount).apply {
                    repeat(maskCount) {
                        append(REPLACEMENT_SYMBOL)
                    }
                }.toString()
                result = input.replace(regex, replacement)
            }
        }
        return result
    }

    private const val REPLACEMENT_UNIT_COUNT = 1

    private const val REPLACEMENT_SYMBOL = "x"

}
