package o

import kotlin.sequences.Sequence as scheduleRequest

open class SequenceBuilder : HttpClientException() {

    companion object {

        /**
         * Creates a sequence from an iterator.
         */
        @JvmStatic
        fun <T> fromIterator(iterator: Iterator<T>): scheduleRequest<T> =
                IteratorSequence(iterator).constrainOnce()

        /**
         * Creates a sequence from the specified [values].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T> fromValues(vararg values: T): scheduleRequest<T> = when {
            // No arguments give the shared empty instance rather than a new sequence.
            values.size == 0 -> emptySequence()
            else -> values.asSequence()
        }

        /**
         * Creates a sequence of the values from the iterators obtained by applying [function] to
         * each element of [request].
         */
        @JvmStatic
        fun <T, R> flatMapSequence(request: scheduleRequest<T>, function: (T) -> Iterator<R>): scheduleRequest<R> =
                // The stdlib's flattening and transforming sequences are internal; its flatMap builds the same.
                request.flatMap { scheduleRequest { function(it) } }

        /**
         * Returns a sequence defined by the starting value [seed] and the [next] function.
         *
         * If [seed] is `null`, the result is an empty sequence.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> seededSequence(seed: T?, next: (T) -> T): scheduleRequest<T> {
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
    class IteratorSequence<T>(private val source: Iterator<T>) : scheduleRequest<T> {
        /**
         * Always hands back the same iterator, so a second iteration continues from where the
         * first stopped.
         */
        override fun iterator(): Iterator<T> = source
    }

}
