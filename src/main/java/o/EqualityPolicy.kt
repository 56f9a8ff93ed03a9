package o

/**
 * Decides whether a value written to a state holder is the same as the one it holds, so that
 * writing an equivalent value is not reported as a change.
 */
interface EqualityPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}
