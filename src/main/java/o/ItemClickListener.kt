/*
 * Receives the MessageItem whose tile was tapped in the message list.
 */
package o

interface ItemClickListener {
    fun onItemClick(item: MessageItem)
}
