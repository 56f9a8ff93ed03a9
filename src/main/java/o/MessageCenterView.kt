/*
 * Calls MessageCenterPresenterImpl makes on its screen: listing events, count, item state,
 * sending, or no selection.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface MessageCenterView : BaseView {
    fun showEvents(events: List<MessageEvent>, type: Int)
    fun setCount(selectedCount: Int)
    fun updateItem(item: MessageItem)
    fun showItem(item: MessageItem)
    fun sendMessage(name: String, amount: String)
    fun showNothingSelected()
}
