/*
 * Refreshes the button's state, then emits Loaded only if LoadTracker reports loaded.
 */
package o

internal suspend fun stateRefreshContinuation(button: SaveButton) {
    SaveButton.refreshState(button)
    val isLoaded = LoadTracker.isLoaded()
    if (isLoaded) {
        button.refreshEvents.dispatch(
            RefreshEvent.Loaded
        )
    }
}
