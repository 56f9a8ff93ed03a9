/*
 * Click handler for a past-purchase row that forwards the tap, with its adapter and row holder, to
 * PastPurchasesAdapter.ItemHolder.handleItemClick.
 */
package common;

import android.view.View;

public final class PastPurchaseClickListener implements View.OnClickListener {
    private PastPurchasesAdapter.ItemHolder holder;
    private PastPurchasesAdapter adapter;

    public PastPurchaseClickListener(PastPurchasesAdapter pastPurchasesAdapter, PastPurchasesAdapter.ItemHolder itemHolder) {
        this.adapter = pastPurchasesAdapter;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        PastPurchasesAdapter.ItemHolder.handleItemClick(this.adapter, this.holder);
    }
}
