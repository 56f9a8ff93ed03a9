package o

/**
 * A row of the picker: the option it shows and whether it is the selected one.
 */
class MessageItem(event: MessageEvent, @JvmField var selected: Boolean) {
    @JvmField
    val code: String? = event.code

    @JvmField
    val id: String? = event.id

    @JvmField
    val name: String? = event.name

    @JvmField
    val amount: String = event.amount

    @JvmField
    val iconRes: Int = event.iconRes
}
