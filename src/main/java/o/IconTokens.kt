/*
 * Holds icon styling constants as public and private fields: a primary color role, 4 dp and 48 dp
 * spacing values, and further color and shape tokens.
 */
package o

object IconTokens {
    @JvmStatic
    val color = ColorRole.Primary
    @JvmStatic
    val smallSpacing = Units.dp(4.0f)
    private val shape = ShapeKey.CornerNone
    private val tertiaryContainerColor = ColorRole.TertiaryContainer
    private val primaryColor = ColorRole.Primary
    private val tertiaryColor = ColorRole.Tertiary
    private val primaryContainerColor = ColorRole.PrimaryContainer

    @JvmStatic
    val largeSpacing = Units.dp(48.0f)
}
