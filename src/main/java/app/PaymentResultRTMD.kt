package app

/**
 * The shared empty list of the compiled Kotlin code in this package; the same instance as
 * [o.PaymentResultRTMD.EMPTY].
 */
class PaymentResultRTMD private constructor() {
    companion object {
        @JvmField
        val EMPTY: List<Nothing> = o.PaymentResultRTMD.EMPTY
    }
}
