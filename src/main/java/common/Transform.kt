package common

/** Hands out the function that maps a [Mappable]'s value (common.BoundedValue applies it). */
interface Transform<T, R> {
    fun mapper(): (T) -> R
}
