package o;

import java.io.IOException;

/**
 * Wraps a delegate getVersionName so that null is handled here and the delegate never reads or
 * writes it.
 */
public final class getObserver<T> implements getVersionName<T> {
    private final getVersionName<T> delegate;

    public getObserver(getVersionName<T> delegate) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(delegate, "");
        this.delegate = delegate;
        // Wrapping a getObserver in another one is rejected with IllegalStateException.
        if (!(delegate instanceof getObserver)) {
            return;
        }
        throw new IllegalStateException("The adapter is already nullable".toString());
    }

    @Override // o.getVersionName
    public final T MediaBrowserCompat$CustomActionResultReceiver(assertFalse reader, BehaviorSubject behaviorSubject) {
        try {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(reader, "");
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(behaviorSubject, "");
            // On a NULL token the reader is moved past it and null is returned, so the delegate
            // never sees that token.
            if (reader.RatingCompat$1() == assertFalse.read.NULL) {
                reader.MediaSessionCompat$ResultReceiverWrapper$1();
                return null;
            }
            return this.delegate.MediaBrowserCompat$CustomActionResultReceiver(reader, behaviorSubject);
        } catch (Throwable thrown) {
            // Whatever the delegate throws, including checked exceptions, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.getVersionName
    public final void IconCompatParcelizer(getInteractionClass writer, BehaviorSubject behaviorSubject, T value) throws IOException {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(writer, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(behaviorSubject, "");
        // A null value goes to writer.MediaBrowserCompat$MediaItem() instead of the delegate.
        if (value == null) {
            writer.MediaBrowserCompat$MediaItem();
        } else {
            this.delegate.IconCompatParcelizer(writer, behaviorSubject, value);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
