package o;

/** The payload a ConversationConfig carries (getPayload/setPayload); no member of it is called yet. */
public interface ConversationPayload {
}
