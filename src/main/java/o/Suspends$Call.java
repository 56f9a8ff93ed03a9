/*
 * A suspend action that passes its stored value and the continuation to scope.invoke. It returns
 * the suspension marker if the call suspends and otherwise drops the call's result and returns
 * Unit.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class Suspends$Call implements SuspendAction
{
    private Object value;
    
    public Suspends$Call(final Object value) {
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Scope scope, final Continuation continuation) {
        final Object invoke = scope.invoke(this.value, continuation);
        Object o;
        if (invoke == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            o = invoke;
        }
        else {
            o = Unit.INSTANCE;
        }
        return o;
    }
}
