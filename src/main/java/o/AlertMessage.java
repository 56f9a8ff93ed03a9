package o;

/**
 * The start-up alert (ConditionalTest) as its JSON gives it: a title and a message.
 */
public final class AlertMessage {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
