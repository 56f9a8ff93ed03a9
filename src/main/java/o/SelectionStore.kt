package o

/**
 * Process-wide state of the picker: the options offered ([events]) and the item last selected.
 */
object SelectionStore {
    @JvmStatic
    var events: List<MessageEvent>? = null

    private var current: MessageItem? = null

    @JvmStatic
    fun selectedEvents(): List<MessageEvent>? = events

    @JvmStatic
    fun current(): MessageItem? = current

    /**
     * Null clears the selection.
     */
    @JvmStatic
    fun select(item: MessageItem?) {
        current = item
    }
}
