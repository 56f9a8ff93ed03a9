package o

import kotlin.sequences.Sequence

open class SequenceBuilder : HttpClientException() {

    companion object {

        /**
         * Creates a sequence from an iterator.
         */
        @JvmStatic
        fun <T> fromIterator(iterator: Iterator<T>): Sequence<T> =
                IteratorSequence(iterator).constrainOnce()

        /**
         * Creates a sequence from the specified [values].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T> fromValues(vararg values: T): Sequence<T> = when {
            // No arguments give the shared empty instance rather than a new sequence.
            values.size == 0 -> emptySequence()
            else -> values.asSequence()
        }

        /**
         * Creates a sequence of the values from the iterators obtained by applying [function] to
         * each element of [request].
         */
        @JvmStatic
        fun <T, R> flatMapSequence(request: Sequence<T>, function: (T) -> Iterator<R>): Sequence<R> =
                // The stdlib's flattening and transforming sequences are internal; its flatMap builds the same.
                request.flatMap { Sequence { function(it) } }

        /**
         * Returns a sequence defined by the starting value [seed] and the [next] function.
         *
         * If [seed] is `null`, the result is an empty sequence.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> seededSequence(seed: T?, next: (T) -> T): Sequence<T> {
            // A null seed yields the shared empty sequence, and next is never called.
            return if (seed == null)
                emptySequence()
            else
                generateSequence({ seed }, next)
        }
    }

    /**
     * A sequence that returns the given iterator.
     */
    class IteratorSequence<T>(private val source: Iterator<T>) : Sequence<T> {
        /**
         * Always hands back the same iterator, so a second iteration continues from where the
         * first stopped.
         */
        override fun iterator(): Iterator<T> = source
    }

}
