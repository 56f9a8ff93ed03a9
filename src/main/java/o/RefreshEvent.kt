package o

/** Tells the screen its refresh has loaded. */
sealed class RefreshEvent {
    object Loaded : RefreshEvent()
}
