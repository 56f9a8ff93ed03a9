/*
 * Kotlin suspend lambda of two arguments that answers whether its integer argument is positive.
 * invoke casts the first argument to Number, and create copies its int value into the index of a
 * fresh instance bound to the given continuation. invokeSuspend then returns the result without
 * suspending.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ReadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        Result.Failure failure;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a Result.Failure rethrows the stored exception; any other value yields the
        // comparison.
        if (obj instanceof Result.Failure) {
            failure = (Result.Failure) obj;
        } else {
            failure = null;
        }
        if (failure == null) {
            return Boolean.valueOf(this.index > 0);
        }
        throw ReadContinuation.<RuntimeException>sneakyThrow(failure.exception);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        // Each call builds a new instance, so index never carries over between calls.
        return ((ReadContinuation) (Object) create(Integer.valueOf(number.intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    ReadContinuation(Continuation<? super ReadContinuation> completion) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ReadContinuation readContinuation = new ReadContinuation((Continuation) completion);
        Number number = (Number) obj;
        readContinuation.index = number.intValue();
        return (Continuation) readContinuation;
    }

    // Rethrows a stored failure without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
