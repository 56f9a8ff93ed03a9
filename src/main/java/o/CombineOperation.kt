@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.apollographql.apollo3.api.CombinedExecutionContext as CombinedFactory
import com.apollographql.apollo3.api.EmptyExecutionContext as EmptyContext
import com.apollographql.apollo3.api.ExecutionContext as ExecutorFactory

/**
 * Combines [ExecutorFactory] without the key of the given element with that element.
 */
object CombineOperation : (ExecutorFactory, ExecutorFactory.Element) -> ExecutorFactory {
    override operator fun invoke(
        factory: ExecutorFactory,
        element: ExecutorFactory.Element
    ): ExecutorFactory {
        // Removing the key first makes the element replace any entry that has the same key. If
        // nothing remains, the element alone is the result.
        val removed = factory.minusKey(element.key)
        return if (removed === EmptyContext) element else CombinedFactory(removed, element)
    }
}
