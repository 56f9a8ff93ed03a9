/*
 * Wraps an Int as one of three named join styles, Miter 0, Round 1 and Bevel 2, and prints each
 * value by its name.
 */
package o

/**
 * Join style: Miter, Round or Bevel.
 */
@JvmInline
value class DrawChildContainer private constructor(val value: Int) {
    companion object {
        val Miter = DrawChildContainer(0)

        val Round = DrawChildContainer(1)

        val Bevel = DrawChildContainer(2)
    }

    override fun toString(): String {
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }
}
