/*
 * Defines padding and corner-size constants in dp, built with Dims: uniform values of 28, 16, 12,
 * 8 and 4 dp, corner sets that round only two corners, and two fixed shapes.
 */
package o

object SpacingTokens {
    @JvmStatic
    val outerPadding = Dims.all(Units.dp(28.0f))
    private val innerPadding = Dims.corners(Units.dp(28.0f), Units.dp(28.0f), Units.dp(0.0f), Units.dp(0.0f))
    @JvmStatic
    val smallPadding = Dims.all(Units.dp(4.0f))
    private val buttonPadding = Dims.corners(Units.dp(4.0f), Units.dp(4.0f), Units.dp(0.0f), Units.dp(0.0f))
    private val fullShape = Dims.full()
    @JvmStatic
    val chipPadding = Dims.all(Units.dp(16.0f))
    /**
     * Unlike the other corner sets, this one rounds its middle two corners instead of its first
     * two.
     */
    private val endShape = Dims.corners(Units.dp(0.0f), Units.dp(16.0f), Units.dp(16.0f), Units.dp(0.0f))
    private val sectionPadding = Dims.corners(Units.dp(16.0f), Units.dp(16.0f), Units.dp(0.0f), Units.dp(0.0f))
    @JvmStatic
    val bottomPadding = Dims.all(Units.dp(12.0f))
    private val noneShape = RectangleShapes.rectangle()
    @JvmStatic
    val defaultPadding = Dims.all(Units.dp(8.0f))
}
