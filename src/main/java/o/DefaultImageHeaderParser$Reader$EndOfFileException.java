/*
 * Starts a suspend function as a coroutine with receiver r that completes into continuation, then
 * schedules its first run through the context's dispatcher in a cancellable way, with function1
 * passed as the cancellation callback. If creating or dispatching throws, continuation is
 * completed with that failure and the same throwable is rethrown, so both the awaiting coroutine
 * and the direct caller see it.
 */
package o;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultImageHeaderParser$Reader$EndOfFileException {
    public static final <R, T> void IconCompatParcelizer(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuation));
            Result.Companion resultCompanion = Result.Companion;
            // A successful kotlin.Result is passed as its plain value, here Unit.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, function1);
        } catch (Throwable th) {
            Result.Companion resultCompanion2 = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
