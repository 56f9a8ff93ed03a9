/*
 * Holds the primary button's style tokens as static accessors for Java callers. Label, gap,
 * padding and stroke all return Elevation.flat(), the spot value returns Elevation.raised(), and
 * both surface and surfaceVariant resolve to ColorKey.OnSurface. Each getter reads a private field
 * set during object initialization, which runs fields and init blocks top to bottom, so the values
 * are in place before outside callers can reach them.
 */
package app

object PrimaryButtonStyle {

    @JvmStatic
    val primary: ColorKey = ColorKey.Primary

    @JvmStatic
    fun getLabel(): Float = labelSize

    private val labelSize = Elevation.flat()

    init {
        Dimensions.toDp(40f)
    }

    @JvmStatic
    val corner: ShapeKey = ShapeKey.CornerFull

    @JvmStatic
    val surface: ColorKey
        get() = onSurface
    private val onSurface = ColorKey.OnSurface

    @JvmStatic
    val gap: Float
        get() = spacing
    private val spacing = Elevation.flat()

    @JvmStatic
    val surfaceVariant: ColorKey
        get() = onSurfaceVariant
    private val onSurfaceVariant = ColorKey.OnSurface

    @JvmStatic
    fun getPad(): Float = padding
    private val padding = Elevation.flat()

    init {
        ColorKey.OnPrimary
    }

    @JvmStatic
    fun getSpot(): Float = spot

    private val spot = Elevation.raised()

    init {
        ColorKey.OnPrimary
    }

    @JvmStatic
    val primaryOn: ColorKey
        get() = onPrimary
    private val onPrimary = ColorKey.OnPrimary

    init {
        TextStyleKey.LabelLarge
    }

    @JvmStatic
    fun getStroke(): Float = strokeWidth
    private val strokeWidth = Elevation.flat()

    init {
        ColorKey.OnPrimary
        ColorKey.OnSurface
        ColorKey.OnPrimary
        ColorKey.OnPrimary
        ColorKey.OnPrimary
        Dimensions.toDp(18f)
        ColorKey.OnPrimary
    }
}
