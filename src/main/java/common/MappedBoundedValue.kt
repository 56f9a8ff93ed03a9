package common

/** A [BoundedValue] after mapping: the same bounds and the mapped value, null when there was none. */
class MappedBoundedValue<R>(
    @JvmField val min: Float,
    @JvmField val max: Float,
    @JvmField val value: R?
) : Mapped<R>
