package o

/** How the user left the start of the premium flow (PremiumNavigator.start). */
interface PremiumNavigationCallback {
    fun onCancelled()

    fun onConfirmed()
}
