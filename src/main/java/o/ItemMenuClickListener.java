/*
 * Opens a popup menu for one station row. The listener is built with the row's holder, position
 * and station. A click anchors a menu at the row's delete button and hands those values to an
 * ObjectUtil item-click listener.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class ItemMenuClickListener implements View.OnClickListener {
    private NetworkService adapter;
    private Station item;
    private int position;
    private NetworkService.StationViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NetworkService itemAdapter = this.adapter;
        NetworkService.StationViewHolder itemHolder = this.holder;
        int i = this.position;
        Station adapterItem = this.item;
        // The popup is anchored at the row's delete button. The next line needs the row's context
        // to be an Activity so its menu inflater can fill the popup.
        OnContextAvailableListener popupMenu = new OnContextAvailableListener(itemHolder.itemView.getContext(), itemHolder.deleteButton);
        ((Activity) itemHolder.itemView.getContext()).getMenuInflater().inflate(2131623941, popupMenu.menuBuilder);
        popupMenu.menuItemClickListener = new ObjectUtil(itemAdapter, i, adapterItem);
        popupMenu.popup.show();
    }

    public ItemMenuClickListener(NetworkService itemAdapter, NetworkService.StationViewHolder itemHolder, int i, Station adapterItem) {
        this.adapter = itemAdapter;
        this.holder = itemHolder;
        this.position = i;
        this.item = adapterItem;
    }
}
