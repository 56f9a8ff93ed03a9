package o

/** The confirmed site's offered resources, sorted by PaymentFlowHelper (null: none). */
object SiteResourceStore {
    var items: List<SiteResourceItem>? = null

    fun write(items: List<SiteResourceItem>?) {
        this.items = items
    }
}
