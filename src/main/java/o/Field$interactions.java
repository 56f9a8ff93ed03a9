package o;

/**
 * Constructed and dropped by the consent request builder (ConversationTokenRequestData$Companion)
 * for "General Marketing" consents; no caller reads anything from it, and nothing in the tree says
 * more, so it has only its constructor.
 */
public final class Field$interactions {
    public Field$interactions() {
    }
}
