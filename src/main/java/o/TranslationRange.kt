/*
 * Serves as a sealed base for ranges that each report a fromY and a toY value.
 */
package o

sealed class TranslationRange {
    abstract fun toY(): Float

    abstract fun fromY(): Float
}
