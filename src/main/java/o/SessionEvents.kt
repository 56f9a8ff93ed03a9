package o

/** Receives the session actions the user takes on a screen, such as logging out. */
interface SessionEvents {
    fun dispatch(event: ClickEvents)
}
