package o

/**
 * Returns the iterator of the given sequence.
 */
object IteratorMapper : (scheduleRequest<*>) -> Iterator<*> {
    /**
     * Asks the sequence for an iterator on every call.
     */
    override fun invoke(sequence: scheduleRequest<*>): Iterator<*> = sequence.RemoteActionCompatParcelizer()
}
