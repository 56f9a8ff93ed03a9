/*
 * Wraps an Int inline, printing 0 as Normal, 1 as Italic and anything else as Invalid; normal()
 * and italic() return raw Ints.
 */
package o

@JvmInline
value class FontStyle2(val value: Int) {
    override fun toString(): String {
        return if (value == NORMAL) "Normal" else if (value == ITALIC) "Italic" else "Invalid"
    }

    companion object {
        private val NORMAL = 0
        private val ITALIC = 1

        fun normal(): Int {
            return NORMAL
        }

        fun italic(): Int {
            return ITALIC
        }
    }
}
