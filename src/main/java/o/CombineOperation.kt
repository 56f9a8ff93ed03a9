package o

import com.apollographql.apollo3.api.ExecutionContext.Companion.Empty as EmptyContext
import com.apollographql.apollo3.api.ExecutionContext

/**
 * Combines [ExecutionContext] without the key of the given element with that element.
 */
object CombineOperation : (ExecutionContext, ExecutionContext.Element) -> ExecutionContext {
    override operator fun invoke(
        factory: ExecutionContext,
        element: ExecutionContext.Element
    ): ExecutionContext {
        // Removing the key first makes the element replace any entry that has the same key. If
        // nothing remains, the element alone is the result.
        val removed = factory.minusKey(element.key)
        return if (removed === EmptyContext) element else CombinedFactory(removed, element)
    }
}
