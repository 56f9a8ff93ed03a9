package o

/**
 * Refreshed by InteractionDataReader on every read. guess: nothing in the tree pins what a refresh
 * does, so it does nothing.
 */
object InteractionDataRefresher {
    fun refresh() {
    }
}
