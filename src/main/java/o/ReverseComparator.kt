/*
 * Orders comparables in descending order by swapping the arguments, and reversing it returns
 * NaturalComparator.
 */
package o

internal object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparator as Comparator<Comparable<Any>>
}
