package o

/**
 * Actions the message-center screen reports to its presenter.
 */
interface MessageCenterPresenter {
    fun onLoad()
    fun onReset()
    fun onItemSelected(item: MessageItem)
    fun onConfirmSelected()
    fun onCountChanged()
}
