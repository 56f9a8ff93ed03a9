package o

/** The pump-unlocked screen's presenter as the screen reloads it: reset, then load again. */
interface PayloadPresenterHolder {
    fun reset()

    fun load()
}
