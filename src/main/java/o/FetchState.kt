/*
 * Sealed hierarchy of three singleton states, Initial, Fetching and Exhausted, allowing exhaustive
 * when checks.
 */
package o

sealed class FetchState {

    object Initial : FetchState()

    object Fetching : FetchState()

    object Exhausted : FetchState()
}
