/*
 * Declares a sort key selector over integer and string pairs.
 */
package o

import kotlin.Pair

interface MessageSorter {
    fun keySelector(): SortKeySelector<Pair<Int, String>>
}
