/*
 * Immutable dialog settings with defaults. The three-argument constructor always sets focusable
 * and clickable to true.
 */
package o

data class DialogOptions(
    val enabled: Boolean = true,
    val visible: Boolean = true,
    val pause: WindowFlagPolicy = WindowFlagPolicy.Inherit,
    val focusable: Boolean = true,
    val clickable: Boolean = true
) {
    constructor(
        enabled: Boolean = true,
        visible: Boolean = true,
        pause: WindowFlagPolicy = WindowFlagPolicy.Inherit
    ) : this(enabled, visible, pause, true, true)
}
