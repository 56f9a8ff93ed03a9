package o;

/** The presenter of a ConversationFragment: ConversationSaveAction hands it the conversation to save. */
public interface ConversationPresenter {
    void save(Conversation conversation);
}
