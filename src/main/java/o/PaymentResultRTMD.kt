package o

/**
 * The shared empty list of the compiled Kotlin code (Kotlin's emptyList()) under the names its
 * callers read; every name holds the same instance.
 */
class PaymentResultRTMD private constructor() {
    companion object {
        @JvmField
        val EMPTY: List<Nothing> = emptyList()

        @JvmField
        val EMPTY_LIST: List<Nothing> = EMPTY

        @JvmField
        val INSTANCE: List<Nothing> = EMPTY

        @JvmField
        val DEFAULT: List<Nothing> = EMPTY

        @JvmField
        val DEFAULT_CLIENTS: List<Nothing> = EMPTY

        @JvmField
        val ITEMS: List<Nothing> = EMPTY

        @JvmField
        val defaultItems: List<Nothing> = EMPTY
    }
}
