package o;

/**
 * The two texts ConversationSubjectTypeAdapter reads and writes.
 */
public final class ConversationSubject {
    public String message;
    public String title;
}
