package o

/** The pay-for-fuel flow's local flag defaults (PaymentFlowHelper). Guess: flow on; radius as PayForFuelStoreService's. */
object FlagDefaults {
    const val enabled = true
    const val searchRadius = 1.0
}
