package o

/**
 * One selectable option of the picker screen as the server lists it: its code and id, its display
 * name and its amount as text. [iconRes] is set by the presenter from the option's position.
 */
class MessageEvent(
    @JvmField val code: String?,
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val amount: String
) {
    @JvmField
    var iconRes: Int = 0
}
