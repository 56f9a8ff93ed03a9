package o;

import android.view.MenuItem;

/**
 * Handles a click in a conversation row's popup menu (MenuClickListener sets it on the popup).
 * Only the members that the callers use.
 */
public final class HttpStack implements OnContextAvailableListener.OnMenuItemClickListener {
    private ConversationAdapter adapter;
    private ConversationAdapter.ViewHolder holder;
    private Conversation conversation;

    public HttpStack(ConversationAdapter adapter, ConversationAdapter.ViewHolder holder, Conversation conversation) {
        this.adapter = adapter;
        this.holder = holder;
        this.conversation = conversation;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // guess: the menu's items and their actions are not pinned by any file; the click is
        // reported as not handled.
        return false;
    }
}
