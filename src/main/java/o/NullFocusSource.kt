/*
 * Supplies the default placeholder value and always returns null.
 */
package o

internal object NullFocusSource : Function0<FocusStateHolder?> {
    override fun invoke(): FocusStateHolder? = null
}
