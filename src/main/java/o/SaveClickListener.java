/*
 * Dialog button listener that hands the stored conversation to the adapter's conversationHandler
 * and then sets FlagHolder to false.
 */
package o;

import android.content.DialogInterface;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    private ConversationAdapter adapter;
    private Conversation conversation;

    public SaveClickListener(ConversationAdapter adapter, Conversation conversation) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ConversationAdapter adapter = this.adapter;
        Conversation conversation = this.conversation;
        // The button index is ignored; the handler runs before the flag is cleared, so anything it
        // reads from FlagHolder still has the earlier value.
        adapter.conversationHandler.handle(conversation);
        FlagHolder.setValue(Boolean.FALSE);
    }
}
