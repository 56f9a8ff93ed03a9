/*
 * Checks how PackedOffset.format prints a Long holding two packed floats: each coordinate is
 * rounded to one decimal, so 3.26 prints as 3.3, and the all-NaN value is given a name.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

class PackedOffsetTest {

    /**
     * The raw bits of x go into the high 32 bits; y's bits are masked to the low 32 so that a
     * negative y does not sign-extend over x.
     */
    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    @Test
    fun formatsBothCoordinatesToOneDecimal() {
        assertEquals("Offset(1.5, -2.0)", PackedOffset.format(pack(1.5f, -2f)))
        assertEquals("Offset(3.3, 0.0)", PackedOffset.format(pack(3.26f, 0f)))
    }

    @Test
    fun theUnspecifiedOffsetIsNamed() {
        assertEquals("Offset.Unspecified", PackedOffset.format(pack(Float.NaN, Float.NaN)))
    }
}
