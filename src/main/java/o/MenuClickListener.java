/*
 * Opens a popup menu for one conversation row: builds the popup helper on the row's anchor view,
 * inflates the menu into it, wires an item-click listener carrying the adapter, row and
 * conversation, then shows it.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    private ConversationAdapter adapter;
    private ConversationAdapter.ViewHolder holder;
    private Conversation conversation;

    public MenuClickListener(ConversationAdapter adapter, ConversationAdapter.ViewHolder holder, Conversation conversation) {
        this.adapter = adapter;
        this.holder = holder;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        ConversationAdapter adapter = this.adapter;
        ConversationAdapter.ViewHolder holder = this.holder;
        Conversation conversation = this.conversation;
        // The row view's context is also used for inflating below and must be an Activity, or that
        // cast throws.
        OnContextAvailableListener menuPopupHlpr = new OnContextAvailableListener(holder.itemView.getContext(), holder.anchor);
        // inflates the popup menu resource into the helper's menu
        ((Activity) holder.itemView.getContext()).getMenuInflater().inflate(2131623941, menuPopupHlpr.menuBuilder);
        // Set before show so the first item click already reaches this listener.
        menuPopupHlpr.menuItemClickListener = new HttpStack(adapter, holder, conversation);
        menuPopupHlpr.popup.show();
    }
}
