/*
 * Adapts an RxJava error consumer to ErrorHandler: the incoming Throwable is cast but otherwise
 * unused, and only the stored handler is passed to ErrorHandler.onError.
 */
package o;

public final class AsyncCache$OnWriteCompleteCallback implements io.reactivex.functions.Consumer {
    private ErrorHandler handler;

    public AsyncCache$OnWriteCompleteCallback(ErrorHandler errorHandler) {
        this.handler = errorHandler;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ErrorHandler errorHandler = this.handler;
        Throwable error = (Throwable) obj;
        ErrorHandler.onError(errorHandler);
    }
}
