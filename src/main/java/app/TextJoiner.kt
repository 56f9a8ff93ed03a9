package app

import java.util.Objects

object TextJoiner {
    @JvmStatic
    fun join(delimiter: CharSequence?, elements: Iterable<*>): String {
        Objects.requireNonNull(delimiter, "delimiter")
        val builder = StringBuilder()
        val iterator = elements.iterator()
        // Empty input gives "". The delimiter goes only between items: [a, b] with "-" gives
        // "a-b".
        if (iterator.hasNext()) {
            while (true) {
                // Elements must be CharSequence or null; null appends "null".
                builder.append(iterator.next() as CharSequence?)
                if (!iterator.hasNext()) {
                    break
                }
                builder.append(delimiter)
            }
        }
        return builder.toString()
    }
}
