/*
 * Enumerates the email, SMS and postal channels, each with its lowercase string in value.
 */
package app;

public enum ConversationChannel {
    EMAIL("email"),
    SMS("sms"),
    POSTAL("postal");

    public final String value;

    ConversationChannel(String value) {
        this.value = value;
    }
}
