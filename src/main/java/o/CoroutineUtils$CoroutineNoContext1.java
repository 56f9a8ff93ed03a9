/*
 * Adapts a one-argument suspend block into a continuation that the coroutine machinery can start
 * and resume. invokeSuspend passes this object to the block as its continuation, so a block that
 * suspends resumes this object later, and label records whether the block has started. Failures
 * arrive as Result.Failure and are thrown, and the rethrow helper lets any throwable escape
 * unchanged.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;

public final class CoroutineUtils$CoroutineNoContext1 extends RestrictedContinuationImpl {
    private Function1 block;
    private int label;

    public CoroutineUtils$CoroutineNoContext1(Continuation continuation, Function1 function1) {
        super(continuation);
        this.block = function1;
        Intrinsics.checkNotNull(continuation);
    }

    // The first resume runs the block, the second returns its result; any further resume is an error.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    // label moves on before the block runs, so a resume made during or after a
                    // suspension lands in the next case and never calls the block twice.
                    this.label = 1;
                    // A result of this type holds a failure in exception, thrown instead.
                    if (!(obj instanceof Result.Failure)) {
                        Continuation<Object> continuation = (Continuation) this;
                        Intrinsics.checkNotNull(this.block);
                        // A block that suspends returns the suspended marker here, and its real
                        // value comes back through a later resume.
                        obj = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 1)).invoke(continuation);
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
