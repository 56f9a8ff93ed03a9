/*
 * When disabled, emits a Disabled status and resets the button; otherwise finishes the flow.
 */
package o

internal suspend fun queueItemContinuation(button: SaveButton, enabled: Boolean) {
    if (!enabled) {
        button.statusEvents.dispatch(
            StatusEvent.Disabled
        )
        SaveButton.reset(button)
    } else {
        button.finishFlow()
    }
}
