package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
/** The challenge UI types, as the codes the SDK configuration lists. */
object UiType {
    const val OTP = "01"
    const val SINGLE_SELECT = "02"
    const val MULTI_SELECT = "03"
    const val OOB = "04"
    const val HTML = "05"
}
