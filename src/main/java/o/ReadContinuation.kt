/*
 * Ignores the list and calls SaveButton.clearPending for the button with null.
 */
package o

internal suspend fun readContinuation(button: SaveButton, list: List<Any?>) {
    SaveButton.clearPending(button, null)
}
