/*
 * Wraps an Int code in an inline value class, with companion factories for seven codes and a
 * toString that gives readable names.
 */
package o

@JvmInline
value class TouchAction(
    val value: Int
) {

    /**
     * Codes 1 to 6 map to names, while 0 from unknown() and any other value, such as 9, fall
     * through to "Unknown".
     */
    override fun toString(): String =
        when (value) {
            PRESS -> "Press"
            RELEASE -> "Release"
            MOVE -> "Move"
            ENTER -> "Enter"
            EXIT -> "Exit"
            SCROLL -> "Scroll"
            else -> "Unknown"
        }

    /**
     * Static factory functions for creating [TouchAction] instances.
     */
    companion object {
        fun unknown() = TouchAction(UNKNOWN)
        fun press() = TouchAction(PRESS)
        fun release() = TouchAction(RELEASE)
        fun move() = TouchAction(MOVE)
        fun enter() = TouchAction(ENTER)
        fun exit() = TouchAction(EXIT)
        fun scroll() = TouchAction(SCROLL)

        /**
         * Being private, these codes are reached through the factory functions.
         */
        private const val UNKNOWN = 0
        private const val PRESS = 1
        private const val RELEASE = 2
        private const val MOVE = 3
        private const val ENTER = 4
        private const val EXIT = 5
        private const val SCROLL = 6
    }
}
