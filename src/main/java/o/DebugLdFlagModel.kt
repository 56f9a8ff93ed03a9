/*
 * Mutable record pairing a flag's name and string value with a selection state.
 */
package o

data class DebugLdFlagModel(
        var name: String,
        var value: String,
        var selected: Boolean) {
}
