package o;

import android.app.Activity;
import android.view.View;

/**
 * Opens the item's popup menu. The adapter, holder, position and item are fixed when the listener
 * is built.
 */
public final class ItemMenuClickListener implements View.OnClickListener {
    private ItemAdapter adapter;
    private AdapterItem item;
    private int position;
    private ItemAdapter.ItemHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        ItemAdapter.ItemHolder itemHolder = this.holder;
        int i = this.position;
        AdapterItem adapterItem = this.item;
        // The item view's context must be an Activity, or the cast on the next line throws
        // ClassCastException.
        OnContextAvailableListener popupMenu = new OnContextAvailableListener(itemHolder.itemView.getContext(), itemHolder.menuAnchor);
        ((Activity) itemHolder.itemView.getContext()).getMenuInflater().inflate(2131623941, popupMenu.menu);
        // The menu is inflated before the click handler is attached and the popup is shown.
        popupMenu.menuItemClickListener = new ObjectUtil(itemAdapter, i, adapterItem);
        popupMenu.popupHelper.show();
    }

    public ItemMenuClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemHolder itemHolder, int i, AdapterItem adapterItem) {
        this.adapter = itemAdapter;
        this.holder = itemHolder;
        this.position = i;
        this.item = adapterItem;
    }
}
