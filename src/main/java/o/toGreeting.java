/*
 * Stateless singleton consumer that casts its argument to Throwable and then calls
 * MessageCenterInteractionLauncher.handleFailure, ignoring the error itself.
 */
package o;

public final class toGreeting implements getCachedJWT$lambda_14 {
    public static final toGreeting INSTANCE = new toGreeting();

    private toGreeting() {
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        MessageCenterInteractionLauncher.handleFailure();
    }
}
