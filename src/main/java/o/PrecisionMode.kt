/*
 * Declares three internal precision modes, with no fields or methods.
 */
package o

internal enum class PrecisionMode {
    EXACT, INEXACT, AUTOMATIC
}
