package o

/** The confirmed site's offered resources, sorted by PaymentFlowHelper (null: none). */
object SiteResourceStore {
    var items: List<SiteResourceItem>? = null

    fun write(items: List<SiteResourceItem>?) {
        this.items = items
        // The car-wash picker (MessageCenterFragment) offers them: id as code and id, AMOUNT as amount.
        SelectionStore.events = items?.map { MessageEvent(it.id, it.id, it.name, it.price) }
    }
}
