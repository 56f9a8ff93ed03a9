/*
 * Immutable holder for one ConversationListener, which is passed through
 * ParameterChecks.checkNotNull before it is stored.
 */
package o;

public final class ListenerHolder {
    public final ConversationListener listener;

    public ListenerHolder(ConversationListener conversationListener) {
        ParameterChecks.checkNotNull(conversationListener, "");
        this.listener = conversationListener;
    }
}
