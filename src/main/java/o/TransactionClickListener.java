/*
 * Click listener that holds a transaction list view and an item handler from construction and, on
 * each click, passes both to a handleClick call.
 */
package o;

import android.view.View;

public final class TransactionClickListener implements View.OnClickListener {
    private TransactionListView listView;
    private TransactionListView.ItemHandler handler;

    public TransactionClickListener(TransactionListView transactionListView, TransactionListView.ItemHandler itemHandler) {
        this.listView = transactionListView;
        this.handler = itemHandler;
    }

    @Override
    public final void onClick(View view) {
        ((TransactionListView.ItemHandler) null).handleClick(this.listView, this.handler);
    }
}
