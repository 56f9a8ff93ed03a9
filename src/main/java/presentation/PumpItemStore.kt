package presentation

import o.SiteResourceItem

/** The pump list the station details presenter leaves for pump selection; null when there is none. */
object PumpItemStore {
    private var items: ArrayList<SiteResourceItem>? = null

    @JvmStatic
    fun setItems(items: ArrayList<SiteResourceItem>?) {
        this.items = items
    }
}
