/*
 * Declares a contract for an item count, a selected MessageItem, two getValue overloads and string
 * conversion.
 */
package o

interface AttachmentCallback {
    
    fun getCount(): Int

    fun getSelected(): MessageItem
    
    fun setSelected(messageItem: MessageItem)

    fun getValue(i: Int): Int
    
    fun getValue(i: Int, value: Int): Int

    fun convert(str: String): String
}
