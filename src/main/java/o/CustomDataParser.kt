/*
 * Strips phone-like input down to digits, and splits text at its first space into a head word and
 * the rest.
 */
package o

object CustomDataParser {
    @JvmStatic
    fun digitsOnly(input: String): String {
        var output = input.replace("[^0-9]".toRegex(), "")

        //get rid of first leading 0
        if (output.startsWith("0")) {
            // Only one zero goes: "(0)0123" becomes "00123", then "0123".
            val index = output.indexOf("0")
            if (index >= 0) {
                output = output.substring(index + 1)
            }
        }
        return output
    }

    @JvmStatic
    fun splitFirst(input: String): Pair<String, String> {
        val firstAndRest = input.split(" ").toTypedArray()
        return if (firstAndRest.isEmpty()) {
            Pair("", "")
        } else if (firstAndRest.size == 1) {
            // A lone word, including empty input, lands in the second slot.
            Pair("", firstAndRest[0])
        } else {
            val first = firstAndRest[0]
            val rest = input.substring(firstAndRest[0].length).trim { it <= ' ' }
            Pair(first, rest)
        }
    }
}
