package o

/**
 * Receives the values a [ValueFlow] emits, one call per value.
 */
interface ValueCollector<in T> {
    suspend fun emit(value: T)
}
