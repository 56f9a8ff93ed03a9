package o

open class SequenceBuilder : HttpClientException() {

    companion object {

        /**
         * Creates a sequence from an iterator.
         */
        @JvmStatic
        fun <T> fromIterator(iterator: Iterator<T>): scheduleRequest<T> =
                `GraphQLConfiguration$Companion`(IteratorSequence(iterator))

        /**
         * Creates a sequence from the specified [values].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T> fromValues(vararg values: T): scheduleRequest<T> = when {
            // No arguments give the shared empty instance rather than a new sequence.
            values.size == 0 -> `GraphQLConstants$LegacyErrorCodes`.INSTANCE as scheduleRequest<T>
            else -> `Payload$GetTransactionEvents`.read(values)
        }

        /**
         * Creates a sequence of the values from the iterators obtained by applying [function] to
         * each element of [request].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> flatMapSequence(request: scheduleRequest<T>, function: (T) -> Iterator<R>): scheduleRequest<R> =
                when (request) {
                    is data<*, *> -> {
                        // The two members of data are passed on directly rather than wrapping the
                        // whole request with an identity transform.
                        val transforming = request as data<Any?, T>
                        `GraphQLConstants$Headers`(transforming.RemoteActionCompatParcelizer, transforming.IconCompatParcelizer, function)
                    }
                    else -> `GraphQLConstants$Headers`(request, { it }, function)
                }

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
                `GraphQLConstants$LegacyErrorCodes`.INSTANCE as scheduleRequest<T>
            else
                getNumRetriesSoFar({ seed }, next)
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
        override fun RemoteActionCompatParcelizer(): Iterator<T> = source
    }

}
