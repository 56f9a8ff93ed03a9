/*
 * Supplies a freshly built palette on each invoke by calling colorScheme.
 */
package o

internal object ColorSchemeProvider : () -> ColorPalette {
    override fun invoke(): ColorPalette {
        return colorScheme()
    }
}
