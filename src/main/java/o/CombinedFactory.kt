package o

import com.apollographql.apollo3.api.ExecutionContext

/**
 * The context CombineOperation builds: the elements of [left] followed by [element], whose key
 * [left] no longer holds.
 */
class CombinedFactory(private val left: ExecutionContext, private val element: ExecutionContext.Element) : ExecutionContext {
    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === ExecutionContext.Empty -> element
            else -> CombinedFactory(rest, element)
        }
    }
}
