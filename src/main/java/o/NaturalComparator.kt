package o

internal object NaturalComparator : Comparator<Comparable<Any>> {
    /**
     * Natural (ascending) order of the two values.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * Reversing it gives descending order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator as Comparator<Comparable<Any>>
}
