/*
 * Collects fixed design tokens as static properties: color roles, type scale roles, a shape role
 * and one elevation value.
 */
package o

object TextStyles {
    @JvmStatic
    val primaryText: ColorRole = ColorRole.Primary

    @JvmStatic
    val labelLarge: TypeScaleRole = TypeScaleRole.LabelLarge

    @JvmStatic
    val surfaceText: ColorRole = ColorRole.Surface

    /**
     * Computed once, when the object is initialized, rather than on each read.
     */
    @JvmStatic
    val elevation: Float = Elevations.level()

    @JvmStatic
    val cornerExtraLarge: ShapeRole = ShapeRole.CornerExtraLarge

    @JvmStatic
    val onSurface: ColorRole = ColorRole.OnSurface

    @JvmStatic
    val headlineSmall: TypeScaleRole = TypeScaleRole.HeadlineSmall

    @JvmStatic
    val onSurfaceVariant: ColorRole = ColorRole.OnSurfaceVariant

    @JvmStatic
    val bodyMedium: TypeScaleRole = TypeScaleRole.BodyMedium

    @JvmStatic
    val secondary: ColorRole = ColorRole.Secondary

    /**
     * Kotlin runs initializers in declaration order, so this runs only after every property above
     * has been assigned.
     */
    init {
        // Evaluated for its side effects only; the result is not kept.
        Dimensions.of(24.0f)
    }
}
