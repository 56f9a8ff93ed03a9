/*
 * Wraps a suspend block that takes a receiver so it can run as a coroutine whose completion has no
 * context; CoroutineUtils.createCoroutineUnintercepted picks it when the completion's context is
 * EmptyCoroutineContext. The receiver and block are stored at construction and used once, on the
 * first resume, with this object passed as the block's continuation. label records progress,
 * Result.Failure inputs are thrown, and the rethrow helper lets any throwable pass out unwrapped.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils$CoroutineNoContext2 extends RestrictedContinuationImpl {
    private Function2 block;
    private int label;
    /**
     * Passed as the block's first argument on the first resume.
     */
    private Object receiver;

    public CoroutineUtils$CoroutineNoContext2(Continuation continuation, Function2 function2, Object obj) {
        super(continuation);
        this.block = function2;
        this.receiver = obj;
        Intrinsics.checkNotNull(continuation);
    }

    // The first resume runs the block, the second returns its result; any further resume is an error.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    // Set before the call, so a later resume goes to case 1 and cannot run the
                    // block again.
                    this.label = 1;
                    // A result of this type holds a failure in exception, thrown instead.
                    if (!(obj instanceof Result.Failure)) {
                        Continuation<Object> continuation = (Continuation) this;
                        Intrinsics.checkNotNull(this.block);
                        obj = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2)).invoke(this.receiver, continuation);
                        return obj;
                    } else {
                        throw ((Result.Failure) obj).exception;
                    }
                case 1:
                    this.label = 2;
                    if (!(obj instanceof Result.Failure)) {
                        return obj;
                    } else {
                        throw ((Result.Failure) obj).exception;
                    }
                default:
                    throw new IllegalStateException("This coroutine had already completed".toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
