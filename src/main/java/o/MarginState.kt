/*
 * Either hidden, or shown with a given set of vertical margins.
 */
package o

internal sealed class MarginState {
    object Hidden : MarginState()
    class WithMargins(private val margins: VerticalMargins) : MarginState()
}
