package app;

/**
 * Base of app.TransactionOptions: the message type and text its constructor sets.
 */
public class MessageBase {
    public String messageType;
    public String messageText;
}
