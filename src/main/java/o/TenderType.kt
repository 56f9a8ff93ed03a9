/*
 * Holds a shared, nullable getFuelTicketDetail delegate that callers set and read through static
 * accessors, and an enabled flag that starts true and is never changed here.
 */
package o

import java.util.Hashtable

object TenderType {
    private var detail: getFuelTicketDetail? = null
    private var enabled = true

    init {
        Hashtable<Any, Any>()
        setNetworkTypeName.State.NOT_STARTED
    }

    @JvmStatic
    public fun getDetail(): getFuelTicketDetail? {
        return detail
    }

    @JvmStatic
    public fun setDetail(delegate: getFuelTicketDetail?) {
        detail = delegate
    }

    @JvmStatic
    public fun isEnabled(): Boolean {
        return enabled
    }
}
