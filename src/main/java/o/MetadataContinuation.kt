package o

internal suspend fun metadataContinuation(button: SaveButton) {
    try {
        val details = SaveButton.loadDetails(button).fetchDetails()
        // Only Exception is caught; other Throwables propagate to the caller.
        button.dialogueDetails.dispatch(details)
    } catch (e: Exception) {
        // a failed lookup is ignored
    }
}
