package o

import com.apollographql.apollo3.api.ExecutionContext as ExecutorFactory

/**
 * The context CombineOperation builds: the elements of [left] followed by [element], whose key
 * [left] no longer holds.
 */
class CombinedFactory(private val left: ExecutorFactory, private val element: ExecutorFactory.Element) : ExecutorFactory {
    override fun <E : ExecutorFactory.Element> get(key: ExecutorFactory.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, ExecutorFactory.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ExecutorFactory.Key<*>): ExecutorFactory {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === ExecutorFactory.Empty -> element
            else -> CombinedFactory(rest, element)
        }
    }
}
