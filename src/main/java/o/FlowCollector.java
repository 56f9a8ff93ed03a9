/*
 * Flow interface whose emit sends values to a collector, with a continuation for completion.
 */
package o;

import kotlin.Unit;

public interface FlowCollector<T>
{
    Object emit(final ValueCollector<? super T> collector, final Continuation<? super Unit> continuation);
}
