/*
 * Maps a ShapeKey to a concrete outline shape and reads the current ShapeScheme from the composer
 * for the themed corner sizes. Each lookup runs inside a replaceable composer group, which opens
 * before the scheme is read and closes after the shape is chosen. The top and end variants copy a
 * shape from the scheme and set two of its corners to zero.
 */
package o

object ShapeResolver {
    /**
     * Keeps the top corners of the given shape and sets both bottom corners to 0 dp.
     */
    private fun topCorners(shape: CornerShape): CornerShape = shape.copy(bottomStart = CornerSizeImpl(Units.dp(0.0f)), bottomEnd = CornerSizeImpl(Units.dp(0.0f)))

    @JvmStatic
    val shapes: ProvidedLocal<ShapeScheme> = StaticLocal(ShapeProviderSingleton)

    @JvmStatic
    fun toShape(key: ShapeKey, composer: GroupComposer): OutlineShape {
        composer.startReplaceableGroup(-612531606)
        val tracer = TraceHolder.current
        // Trace hook, only reached while a tracer is active
        if (tracer != null && tracer.isTraceInProgress()) Checks.checkNotNull("androidx.compose.material3.toShape (Shapes.kt:174)", "")
        val current = ShapeLocals.current(composer)
        return when (key) {
            ShapeKey.CornerExtraSmall -> current.extraSmall
            ShapeKey.CornerSmall -> current.small
            ShapeKey.CornerMedium -> current.medium
            ShapeKey.CornerLarge -> current.large
            ShapeKey.CornerExtraLarge -> current.extraLarge
            // The None and Full keys ignore the scheme and return fixed shapes.
            ShapeKey.CornerNone -> RectangleShapes.rectangle()
            ShapeKey.CornerFull -> Dims.full()
            ShapeKey.CornerExtraSmallTop -> topCorners(current.extraSmall)
            ShapeKey.CornerLargeTop -> topCorners(current.large)
            ShapeKey.CornerExtraLargeTop -> topCorners(current.extraLarge)
            // Keeps only the end side rounded by setting both start corners to zero.
            ShapeKey.CornerLargeEnd -> current.large.copy(topStart = CornerSizeImpl(Units.dp(0.0f)), bottomStart = CornerSizeImpl(Units.dp(0.0f)))
        }.also {
            composer.endReplaceableGroup()
        }
    }
}
