/*
 * Stateless singleton consumer whose accept ignores its argument and calls one static method on
 * getSuccessMessage.
 */
package o;

public final class NoOpConsumer implements getCachedJWT$lambda_14 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        // The object passed in is not used.
        getSuccessMessage.MediaSessionCompat$ResultReceiverWrapper$1();
    }
}
