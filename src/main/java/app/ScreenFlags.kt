package app

/**
 * A screen-wide flag: the confirm-receipt-email screen clears it while shown and sets it again
 * when its view goes.
 */
object ScreenFlags {
    private var flag: Boolean = true

    @JvmStatic
    fun setFlag(value: Boolean) {
        flag = value
    }
}
