package o;

import android.view.View;

/** Guess: holds the handler a conversation row's save button hands its item to (SaveClickListener); only the used member. */
public class ConversationAdapter {
    public ConversationHandler conversationHandler;

    public interface ConversationHandler {
        void handle(Conversation conversation);
    }

    /** A conversation row: MenuClickListener opens its popup menu at anchor. Only the used members. */
    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public View anchor;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
