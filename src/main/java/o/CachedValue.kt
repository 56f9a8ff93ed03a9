/*
 * Pairs a current key of type T, kept in a writable state, with a vector form V. The vector is
 * copied from initialValue when given, or else built from the key through the converter.
 */
package o

class CachedValue<T, V : VectorValue>(
    val factory: ValueConverter<T, V>,
    initialKey: T,
    initialValue: V? = null,
    var startTime: Long = Long.MIN_VALUE,
    internal var endTime: Long = Long.MIN_VALUE,
    internal var enabled: Boolean = false
) : ReadableState<T> {

    /**
     * current reads through this state, so writes to valueState change what readers see.
     */
    val valueState: WritableState<T> = mutableValueOf(initialKey, NoOpQueryListener)

    @Suppress("UNCHECKED_CAST")
    var value: V =
        (initialValue?.copyVector() ?: factory.toVector(initialKey).newInstance()) as V

    override val current: T
        get() = valueState.current
}
