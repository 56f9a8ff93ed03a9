/*
 * Data operations for the message centre: selection, count, icon lookup and amount formatting.
 */
package o

interface MessageCenterDataSource {
    val currentItem: MessageItem?
    val selectedCount: Int
    fun select(item: MessageItem)
    fun iconResource(code: Int): Int
    fun iconIndex(size: Int, i: Int): Int
    fun formatAmount(amountText: String): String
}
