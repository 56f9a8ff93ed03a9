/*
 * Mutable holder of three public string fields, set and read directly with no accessors or checks.
 */
package o;

public final class ConversationToken extends AFd1mSDK$AFa1wSDK {
    public String token;
    public String conversationId;
    public String referenceId;
}
