package o

/**
 * Shared map of boolean flags by key.
 */
object OneTimeListener {
    /**
     * Changing the flags means assigning a new map; it starts as PaymentInstrumentsMap.DEFAULT.
     */
    @JvmField
    var read: Map<String, Boolean> = PaymentInstrumentsMap.DEFAULT
}
