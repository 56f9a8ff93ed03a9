/*
 * Fetches an event from loadSettings and calls onEnrolmentResult on every path; finishFlow runs
 * only when the event counts as completed.
 */
package o

internal suspend fun mediaItemContinuation(button: SaveButton) {
    try {
        val event = button.loadSettings().fetchEvent()
        button.loadSettings()
        val isSuccess = EnrolmentEventSource.isCompleted(event)
        if (isSuccess) {
            SaveButton.onEnrolmentResult()
            button.finishFlow()
        } else {
            SaveButton.onEnrolmentResult()
        }
    } catch (e: Throwable) {
        // any failure is reported like a finished check
        SaveButton.onEnrolmentResult()
    }
}
