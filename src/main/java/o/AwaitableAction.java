/*
 * An action that a Kotlin coroutine can suspend on through await, or stop through cancel.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AwaitableAction {
    Object await(Continuation<? super Unit> continuation);

    void cancel();
}
