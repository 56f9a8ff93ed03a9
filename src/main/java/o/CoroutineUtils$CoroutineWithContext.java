/*
 * Runs a one-argument suspend block as a coroutine step that carries an explicit CoroutineContext,
 * given to its superclass, unlike the no-context variants. On the first resume the block is
 * invoked with this object as its continuation; if it suspends, the next resume delivers its
 * value, which is returned as is. label holds the step reached, Result.Failure inputs are
 * rethrown, and rethrow passes any throwable through without wrapping.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

public final class CoroutineUtils$CoroutineWithContext extends ContinuationImpl {
    private Function1 block;
    private int label;

    public CoroutineUtils$CoroutineWithContext(Continuation continuation, CoroutineContext coroutineContext, Function1 function1) {
        // The completion reaches the superclass before the null check below runs.
        super(continuation, coroutineContext);
        this.block = function1;
        Intrinsics.checkNotNull(continuation);
    }

    // The first resume runs the block, the second returns its result; any further resume is an error.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    this.label = 1;
                    // A result of this type carries a failure in exception, which is thrown instead.
                    if (!(obj instanceof Result.Failure)) {
                        Continuation<Object> continuation = (Continuation) this;
                        Intrinsics.checkNotNull(this.block);
                        obj = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 1)).invoke(continuation);
                        return obj;
                    } else {
                        throw ((Result.Failure) obj).exception;
                    }
                case 1:
                    // Moving to 2 makes any resume after the value has been returned fall into the
                    // default case and throw.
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
