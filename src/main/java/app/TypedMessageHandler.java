/*
 * Redeclares the inherited onMessage to take a plain MessageEvent, whatever T is.
 */
package app;

public interface TypedMessageHandler<T> extends MessageHandler<T> {
    @Override
    void onMessage(MessageEvent event);
}
