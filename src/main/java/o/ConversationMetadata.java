package o;

/**
 * Metadata of one stored conversation, as listed by a conversation model; its callers only hold it.
 */
public class ConversationMetadata {
}
