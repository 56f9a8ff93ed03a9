/*
 * Calls SaveButton.clearPending for the button, passing null as its second argument.
 */
package o

internal suspend fun actionContinuation(button: SaveButton) {
    SaveButton.clearPending(button, null)
}
