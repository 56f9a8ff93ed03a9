/*
 * Message type extending MessageBase with two payloads, two integers and four nullable flags,
 * filled through public fields or the six-argument constructor.
 */
package app;

public final class TransactionOptions extends MessageBase {

    /**
     * The order is crossed: dismissable goes to secondNumber and timeToLive to firstNumber.
     */
    public TransactionOptions(String message,
                              String type,
                              MessagePayload payload,
                              MessagePayload validOptions,
                              int dismissable,
                              int timeToLive) {
        messageType = type;
        messageText = message;
        firstBackground = payload;
        secondBackground = validOptions;
        secondNumber = dismissable;
        firstNumber = timeToLive;
    }

    public MessagePayload firstBackground;
    public MessagePayload secondBackground;
    public int firstNumber;
    public int secondNumber;
    /**
     * Neither constructor sets these four flags, so they stay null until assigned.
     */
    public Boolean flagOne;
    public Boolean flagTwo;
    public Boolean flagThree;
    public Boolean flagFour;

    public TransactionOptions() {

    }
}
