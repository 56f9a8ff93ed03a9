package o

/**
 * Returns the iterator of the given sequence.
 */
object IteratorMapper : (Sequence<*>) -> Iterator<*> {
    /**
     * Asks the sequence for an iterator on every call.
     */
    override fun invoke(sequence: Sequence<*>): Iterator<*> = sequence.iterator()
}
