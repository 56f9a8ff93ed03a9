/*
 * Drives the message centre screen. loadMessages gives each stored event an icon by its position
 * and shows the list with the selection count. onItemClicked and loadProfile push the chosen item
 * to the view; a selected item then has its cleaned name and rounded amount sent, otherwise the
 * view shows that nothing is selected.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

class MessageCenterPresenterImpl(private val dataSource: MessageCenterDataSource,
                                 private val screen: MessageCenterView) : BasePresenterImpl<MessageCenterView>(), MessageCenterPresenter {

    override fun loadMessages() {
        // The screen is left unchanged when the store holds no events.
        val events: List<MessageEvent> = SelectionStore.selectedEvents() ?: return

        val size = events.size
        var i = 0
        // With three events the indices are 6, 5 and 4, so the first event gets the
        // highest-numbered icon.
        for (event in events) {
            val index: Int = dataSource.iconIndex(size, i)
            event.iconRes = dataSource.iconResource(index)
            i++
        }

        screen.showEvents(events, dataSource.selectedCount)
    }

    override fun onSkip() {
        SelectionStore.select(null)
    }

    override fun onResume() {
        screen.setCount(dataSource.selectedCount)
    }

    override fun onItemClicked(item: MessageItem) {
        // The store is updated first, so a later loadProfile finds this item.
        dataSource.select(item)
        screen.updateItem(item)
        sendIfSelected(item)
    }

    override fun loadProfile() {
        // Does nothing when there is no current item.
        dataSource.currentItem?.run {
            screen.showItem(this)
            sendIfSelected(this)
        }
    }

    private fun sendIfSelected(item: MessageItem) {
        if (item.selected) {
            val amount =
                dataSource.formatAmount(item.amount)
            // Cleaned the same way as the adapter's title, so the sent text matches what the tile
            // shows.
            val description = TextSanitizer.clean(item.name?.trim()
                    ?: "")

            screen.sendMessage(description, amount)
        } else {
            screen.showNothingSelected()
        }
    }

}
