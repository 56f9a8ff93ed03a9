package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
object StateTransitions {
    /** The SDK may be configured again from any state, and moves on only from the state before. */
    @JvmStatic
    fun isAllowed(from: CardinalSdkState, to: CardinalSdkState): Boolean =
        to == CardinalSdkState.Configured || to.ordinal == from.ordinal + 1
}
