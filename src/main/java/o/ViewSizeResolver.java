/*
 * Supplies a size for a view, right away when it can be measured and otherwise after the view's
 * next pre-draw pass. read(Continuation) asks Recreator.read for two values and pairs them. If
 * either is null, it creates a cancellable continuation, registers a pre-draw listener that holds
 * it, and returns the continuation's result, which may be the suspended marker. equals and
 * hashCode use only the view and the padding flag.
 */
package o;

import kotlin.coroutines.Continuation;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeResolver<T extends View> implements Recreator<T> {
    private final boolean subtractPadding;
    private final T view;

    public ViewSizeResolver(T view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return this.subtractPadding;
    }

    @Override
    public final T read() {
        return this.view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewSizeResolver)
                && Intrinsics.areEqual(this.view, (Object) ((ViewSizeResolver) obj).view)
                && this.subtractPadding == ((ViewSizeResolver) obj).subtractPadding;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true, so a view hashing to 10 with the flag set gives 310 +
        // 1231 = 1541.
        return (this.view.hashCode() * 31)
                + Boolean.hashCode(this.subtractPadding);
    }

    @Override
    public final Object read(Continuation<? super SavedStateRegistry$$ExternalSyntheticLambda0> continuation) {
        Object result;
        RoomOpenHelper$ValidationResult width = Recreator.read.write(this);
        SavedStateRegistry$$ExternalSyntheticLambda0 size = null;
        if (width != null) {
            // Runs only when the first lookup returned non-null.
            RoomOpenHelper$ValidationResult height = Recreator.read.RemoteActionCompatParcelizer(this);
            if (height != null) {
                size = new SavedStateRegistry$$ExternalSyntheticLambda0(width, height);
            }
        }
        if (size != null) {
            result = size;
        } else {
            // Size not known yet: suspend until the view's next pre-draw pass.
            PayPalCheckoutRequest cancellableContinuationImpl = new PayPalCheckoutRequest<>(getPaymentAccount.RemoteActionCompatParcelizer(continuation), 1);
            cancellableContinuationImpl.MediaBrowserCompat$SearchResultReceiver();
            PayPalBrowserSwitchException cancellableContinuation = (PayPalBrowserSwitchException) cancellableContinuationImpl;
            ViewTreeObserver viewTreeObserver = read().getViewTreeObserver();
            Recreator$read$IconCompatParcelizer preDrawListener = new Recreator$read$IconCompatParcelizer(this, viewTreeObserver, cancellableContinuation);
            viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) preDrawListener);
            // A callback built from the same observer and listener is handed to the continuation
            // through write.
            cancellableContinuation.write((Function1) new Recreator$read$5(this, viewTreeObserver, preDrawListener));
            result = cancellableContinuationImpl.MediaDescriptionCompat();
            // On the suspended marker only the caller's continuation is null-checked, and the
            // marker is returned.
            if (result == isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED) {
                Intrinsics.checkNotNullParameter(continuation, "");
            }
        }
        return result;
    }
}
