/*
 * Holds an optional value between float bounds, 1 to 1500 by default; mapping keeps the bounds and
 * transforms only the value.
 */
package common

class BoundedValue<T>(
    @JvmField val min: Float = 1f,
    @JvmField val max: Float = 1500f,
    @JvmField val value: T? = null
) : Mappable<T> {

    /**
     * A null value skips the mapper and stays null.
     */
    override fun <R : MappedValue> map(transform: Transform<T, R>): Mapped<R> = MappedBoundedValue(
        min,
        max,
        value?.let(transform.mapper())
    )

    override fun equals(other: Any?): Boolean = other is BoundedValue<*> &&
        other.min == min && other.max == max && other.value == value

    override fun hashCode(): Int = ((value?.hashCode() ?: 0) * 31 + min.hashCode()) * 31 + max.hashCode()
}
