/*
 * Singleton value consumer that casts what it receives to Throwable and then calls
 * ErrorHooks.onError with no arguments.
 */
package o;

public final class ErrorConsumer implements ValueConsumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Throwable fails here with ClassCastException before the hook runs.
        Throwable error = (Throwable) value;
        ErrorHooks.onError();
    }
}
