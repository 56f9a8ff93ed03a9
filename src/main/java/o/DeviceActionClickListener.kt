/*
 * Forwards each click to ItemsAdapter.ItemHolder.onItemClick with the adapter and holder fixed at
 * construction.
 */
package o

import android.view.View

class DeviceActionClickListener(private val adapter: ItemsAdapter, private val holder: ItemsAdapter.ItemHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        ItemsAdapter.ItemHolder.onItemClick(adapter, holder)
    }

}
