/*
 * View contract for a screen that shows the details of one order.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.mbasslibrary.model.OrderDetailsPayload.OrderDetails

interface LastOrderView : BaseView {
    fun showOrder(order: OrderDetails)
}
