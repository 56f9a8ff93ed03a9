/*
 * Error consumer that casts its argument to Throwable, so any other type throws
 * ClassCastException, and then calls FailureTracker.onFailure.
 */
package o;

public final class ErrorIgnorer implements ObjectConsumer {
    private ErrorIgnorer() {
    }

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        FailureTracker.onFailure();
    }
}
