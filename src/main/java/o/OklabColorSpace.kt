/*
 * Converts between XYZ and Oklab in place. fromXyz maps XYZ to cone responses with a matrix, takes
 * a signed cube root of each channel, then applies a second matrix to get L, a and b. toXyz clamps
 * to the declared ranges and runs the exact reverse. The inverse matrices are derived once from
 * the forward ones, so editing a forward matrix changes both directions.
 */
package o

class OklabColorSpace(name: String) : ColorSpaceBase(name, ColorModelKind.Lab, 17) {

    /**
     * Lightness (component 0) tops out at 1, and the a and b channels at 0.5, mirroring
     * getMinValue.
     */
    override fun getMaxValue(component: Int): Float {
        if (component == 0) {
            return 1.0f
        }
        return 0.5f
    }

    override fun getMinValue(component: Int): Float {
        val value: Float
        if (component == 0) {
            value = 0.0f
        } else {
            value = -0.5f
        }
        return value
    }

    override fun fromXyz(array: FloatArray): FloatArray {
        MatrixUtils.transform(toConeResponse, array)
        // The signed root keeps negative responses negative: -8 maps to -2, where plain pow would
        // give NaN.
        array[0] = Math.signum(array[0]) * Math.pow(Math.abs(array[0]).toDouble(), 0.3333333432674408).toFloat()
        array[1] = Math.signum(array[1]) * Math.pow(Math.abs(array[1]).toDouble(), 0.3333333432674408).toFloat()
        array[2] = Math.signum(array[2]) * Math.pow(Math.abs(array[2]).toDouble(), 0.3333333432674408).toFloat()
        MatrixUtils.transform(toLab, array)
        return array
    }

    override fun toXyz(array: FloatArray): FloatArray {
        array[0] = MathUtils.clamp(array[0], 0.0f, 1.0f)
        array[1] = MathUtils.clamp(array[1], -0.5f, 0.5f)
        array[2] = MathUtils.clamp(array[2], -0.5f, 0.5f)
        MatrixUtils.transform(fromLab, array)
        // Cubes each channel, undoing the cube root: 0.5 becomes 0.125.
        array[0] *= array[0] * array[0]
        array[1] *= array[1] * array[1]
        array[2] *= array[2] * array[2]
        MatrixUtils.transform(fromConeResponse, array)
        return array
    }

    companion object {
        /**
         * The cone matrix is composed with a Bradford adaptation between the D50 and D65 white
         * points.
         */
        private val toConeResponse: FloatArray = MatrixUtils.multiply(
            floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f,
                0.03614564f, 0.6338517f
            ),
            MatrixUtils.chromaticAdaptation(
                ChromaticAdaptation.bradford.transform,
                WhitePoints.d50.toXyz(),
                WhitePoints.d65.toXyz()
            )
        )
        private val toLab: FloatArray = floatArrayOf(
            0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f,
            0.4505937f, -0.80867577f
        )
        private val fromConeResponse: FloatArray = MatrixUtils.inverse(toConeResponse)
        private val fromLab: FloatArray = MatrixUtils.inverse(toLab)
    }
}
