/*
 * Extends SurfaceFeature with a fixed set of posture values.
 */
package o

interface FoldingSurface : SurfaceFeature {

    /**
     * The private constructor limits instances to the two companion constants, and toString
     * returns the label each one was given.
     */
    class Posture private constructor(private val description: String) {
        override fun toString(): String = description

        companion object {
            @JvmField
            val FLAT = Posture("FLAT")

            @JvmField
            val HALF_OPENED = Posture("HALF_OPENED")
        }
    }
}
