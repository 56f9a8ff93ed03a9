/*
 * Handles a card's popup menu. Choosing the delete item logs an analytics event and opens a dialog
 * asking the user to confirm removal of that card number. OK hands the adapter and card to
 * DeleteCardClickListener, and Cancel just closes the dialog.
 */
package o;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.uk.R;

public final class DeleteCardMenuListener
implements PopupMenuHelper.MenuItemClickHandler {
    private CardAdapter adapter;
    private CardAdapter.CardViewHolder viewHolder;
    private CardDetails card;

    public DeleteCardMenuListener(CardAdapter cardAdapter, CardAdapter.CardViewHolder cardViewHolder, CardDetails cardDetails) {
        this.adapter = cardAdapter;
        this.viewHolder = cardViewHolder;
        this.card = cardDetails;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CardAdapter cardAdapter = this.adapter;
        CardAdapter.CardViewHolder cardViewHolder = this.viewHolder;
        CardDetails cardDetails = this.card;
        if (menuItem.getItemId() == R.id.delete_item) {
            Context context = cardAdapter.context;
            Analytics.logEvent("delete_button", cardAdapter.context);
            new AlertDialog.Builder(cardViewHolder.itemView.getContext()).setMessage(String.format("Are you sure you want to remove card number %s ?", cardDetails.getCardNumber())).setPositiveButton(android.R.string.ok, new DeleteCardClickListener(cardAdapter, cardDetails)).setNegativeButton(android.R.string.cancel, null).show();
        }
        // Returns true for every item, so the click counts as handled even when it was not the
        // delete item.
        return true;
    }
}
