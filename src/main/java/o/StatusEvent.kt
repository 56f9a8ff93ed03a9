package o

/** What the screen state (SaveButton) reports about the flow's status. */
sealed class StatusEvent {
    object Disabled : StatusEvent()
}
