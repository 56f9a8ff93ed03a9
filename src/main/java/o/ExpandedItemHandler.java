/*
 * Contract that runs a suspending scoped block at a given priority and takes the caller's
 * continuation.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ExpandedItemHandler {
    Object execute(ExecutionPriority priority, Function2<? super ExecutionScope, ? super SuspendContinuation<? super Unit>, ? extends Object> block, SuspendContinuation<? super Unit> continuation);
}
