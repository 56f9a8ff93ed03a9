/*
 * Keeps two nullable observed states and derives boolean flags from which of them are set, with
 * currentValue reading the first.
 */
package o

class StateHolder : ValueProvider {
    internal val pending: PendingValue<ResultValue> = PendingValueImpl(null)
    internal val first: MutableObservedState = StateFactory.createMutable(null, null)
    internal val second: MutableObservedState = StateFactory.createMutable(null, null)

    override fun currentValue(): Any? = (first as ObservedState).current()
    /**
     * True only when both states hold null, so it is always the negation of hasFailure.
     */
    private val isDone: ObservedState = DerivedStates.derive { (first as ObservedState).current() == null && (second as ObservedState).current() == null }
    internal val hasFailure: ObservedState = DerivedStates.derive { (first as ObservedState).current() != null || (second as ObservedState).current() != null }
    /**
     * Tracks second alone, while hasResult tracks first alone.
     */
    private val hasThrowable: ObservedState = DerivedStates.derive { (second as ObservedState).current() != null }
    internal val hasResult: ObservedState = DerivedStates.derive { (first as ObservedState).current() != null }

}
