/*
 * Shared stateless consumer whose accept drops whatever it receives, for callers that must supply
 * a ValueConsumer.
 */
package o;

public final class IgnoringErrorConsumer implements ValueConsumer {
    public static final IgnoringErrorConsumer INSTANCE = new IgnoringErrorConsumer();

    private IgnoringErrorConsumer() {
    }

    @Override
    public final void accept(Object error) {
        // Errors are deliberately ignored.
    }
}
