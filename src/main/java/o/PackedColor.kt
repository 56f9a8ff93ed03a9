/*
 * Reads float channels out of a packed 64-bit colour, decoding either 8-bit fields or half floats
 * according to the colour-space id. Converting a colour or changing its alpha unpacks it to floats
 * and repacks it through packColor in the chosen space.
 */
package o

// The low 6 bits hold the colour-space id. For id 0 the channels are 8-bit values
// (alpha, red, green, blue from the top byte down); otherwise red, green and blue are
// half floats and alpha is a 10-bit value above the id.
@JvmInline
value class PackedColor(val value: ULong) {

    /**
     * The id is used directly as an index into ColorSpaceRegistry.spaces.
     */
    val colorSpace: ColorSpaceModel
        get() = ColorSpaceRegistry.spaces[(value and 0x3fUL).toInt()]

    fun convert(target: ColorSpaceModel): PackedColor {
        if (target == colorSpace) {
            return this
        }
        // The connector rewrites the component array in place. Its first four entries are then
        // repacked as red, green, blue and alpha in the target space.
        val connector = connectColorSpaces(colorSpace, target)
        val components = colorComponents(this)
        connector.transform(components)
        return packColor(components[0], components[1], components[2], components[3], target)
    }

    val red: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 48) and 0xffUL).toFloat() / 255.0f
        } else {
            // For non-zero ids the top three 16-bit fields hold red, green and blue, from the top
            // down.
            HalfFloat(((value shr 48) and 0xffffUL).toShort()).toFloat()
        }

    val green: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 40) and 0xffUL).toFloat() / 255.0f
        } else {
            HalfFloat(((value shr 32) and 0xffffUL).toShort()).toFloat()
        }

    val blue: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 32) and 0xffUL).toFloat() / 255.0f
        } else {
            HalfFloat(((value shr 16) and 0xffffUL).toShort()).toFloat()
        }

    val alpha: Float
        get() {
            val channel: Float
            val scale: Float
            if ((value and 0x3fUL) == 0UL) {
                channel = ((value shr 56) and 0xffUL).toFloat()
                scale = 255.0f
            } else {
                // The 10-bit alpha sits at bits 6 to 15, between the id and the blue field, so a
                // raw 1023 reads as 1.0.
                channel = ((value shr 6) and 0x3ffUL).toFloat()
                scale = 1023.0f
            }
            return channel / scale
        }

    fun withAlpha(alpha: Float): PackedColor {
        return packColor(red, green, blue, alpha, colorSpace)
    }

    override fun toString(): String {
        return "Color($red, $green, $blue, $alpha, ${colorSpace.name})"
    }

    companion object {
        /**
         * Shifting an ARGB int into the top 32 bits leaves id 0. For Red this reads as red 1,
         * green 0, blue 0 and alpha 1.
         */
        val Black: PackedColor = PackedColor((0xFF000000L.toULong() and 0xffffffffUL) shl 32)

        val White: PackedColor = PackedColor((0xFFFFFFFFL.toULong() and 0xffffffffUL) shl 32)

        val Red: PackedColor = PackedColor((0xFFFF0000L.toULong() and 0xffffffffUL) shl 32)

        val Blue: PackedColor = PackedColor((0xFF0000FFL.toULong() and 0xffffffffUL) shl 32)

        val Transparent: PackedColor = PackedColor(0L.toULong() shl 32)

        /**
         * Built through packColor, so its id and layout follow the registry's unspecified space.
         */
        val Unspecified: PackedColor = packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified)
    }
}
