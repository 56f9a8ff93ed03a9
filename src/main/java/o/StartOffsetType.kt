/*
 * Wraps an Int; its companion's UNSET is a plain Int -1, not a StartOffsetType.
 */
package o

@kotlin.jvm.JvmInline
value class StartOffsetType internal constructor(internal val value: Int) {
    companion object {
        val UNSET = -1
    }
}
