/*
 * Stateless singleton consumer that casts its argument to Throwable and then calls
 * MessageCenterInteractionLauncher.handleError without passing the error on.
 */
package o;

public final class toErrorMessage implements getCachedJWT$lambda_14 {
    public static final toErrorMessage INSTANCE = new toErrorMessage();

    private toErrorMessage() {
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object value) {
        // A non-Throwable argument fails here with ClassCastException before the handler runs.
        Throwable error = (Throwable) value;
        MessageCenterInteractionLauncher.handleError();
    }
}
