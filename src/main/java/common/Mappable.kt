package common

/** A value that can be mapped into a [Mapped] through a [Transform] (common.BoundedValue). */
interface Mappable<T> {
    fun <R : MappedValue> map(transform: Transform<T, R>): Mapped<R>
}
