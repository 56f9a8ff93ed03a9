package o;

/** Guess: holds the handler a conversation row's save button hands its item to (SaveClickListener); only the used member. */
public class ConversationAdapter {
    public ConversationHandler conversationHandler;

    public interface ConversationHandler {
        void handle(Conversation conversation);
    }
}
