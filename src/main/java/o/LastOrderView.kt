package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * View that displays the details of a single order.
 */
interface LastOrderView : BaseView {
    fun showOrder(order: OrderDetails)
}
