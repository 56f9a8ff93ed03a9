/*
 * Yields the source elements up to the first one that fails the predicate, then stops for good.
 * Each iterator reads one element ahead, lazily, and keeps a three-value state that hasNext and
 * next share.
 */
package o

import kotlin.sequences.Sequence

/**
 * A sequence returning the elements of the original sequence for as long as they satisfy [predicate].
 */
class FilteredSequence<T>(
        private val sequence: Sequence<out T>,
        private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = FilterIterator()

    private inner class FilterIterator : Iterator<T> {
        private val readIterator: Iterator<T> = sequence.iterator()
        // UNREAD means nothing is buffered and READ means nextRead holds a passing element. END is
        // final, because read is never called again once it is reached.
        private var nextReadState = STATE_UNREAD
        private var nextRead: T? = null

        private fun read() {
            if (readIterator.hasNext()) {
                val item = readIterator.next()
                if (predicate(item)) {
                    nextReadState = STATE_READ
                    nextRead = item
                    return
                }
            }
            // Reached both when the source runs out and when an element fails the predicate, which
            // is consumed and dropped.
            nextReadState = STATE_END
        }

        override fun hasNext(): Boolean {
            if (nextReadState == STATE_UNREAD) {
                read()
            }
            return nextReadState == STATE_READ
        }

        override fun next(): T {
            if (nextReadState == STATE_UNREAD) {
                read()
            }
            if (nextReadState == STATE_END) {
                throw NoSuchElementException()
            }
            val result = nextRead as T
            nextRead = null
            // Going back to UNREAD makes the next call pull a fresh element. The state, not a null
            // nextRead, marks the buffer as empty.
            nextReadState = STATE_UNREAD
            return result
        }
    }

    companion object {
        private const val STATE_UNREAD = -1
        private const val STATE_READ = 1
        private const val STATE_END = 0
    }
}
