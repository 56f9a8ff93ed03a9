package o

/** Whether the rewards card screen's confirm dialog is open. */
object DialogState {
    @JvmField
    var open = false

    @JvmStatic
    fun setOpen(open: Boolean) {
        this.open = open
    }
}
