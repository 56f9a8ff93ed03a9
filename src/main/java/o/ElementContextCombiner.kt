/*
 * Merges one element into an accumulated context, replacing any element with the same key and
 * keeping the ContextElement entry outermost.
 */
package o

object ElementContextCombiner : (@ParameterName(name = "acc") EnrollmentContext, @ParameterName(name = "element") EnrollmentContext.Element) -> EnrollmentContext {
    override operator fun invoke(acc: EnrollmentContext, element: EnrollmentContext.Element): EnrollmentContext {
        // Dropping the element with the same key first means the new element replaces it instead
        // of appearing twice.
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext) return element
        // make sure interceptor is always last in the context
        val interceptor = removed[ContextElement]
        if (interceptor == null) return CombinedContext(removed, element)
        val left = removed.minusKey(ContextElement)
        // When only the interceptor remains, the result is the element followed by the
        // interceptor.
        if (left === EmptyContext) return CombinedContext(element, interceptor)
        return CombinedContext(CombinedContext(left, element), interceptor)
    }
}
