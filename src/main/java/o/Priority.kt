/*
 * Wraps an integer priority level with value equality, plus companion constants and helpers that
 * work on the raw integers.
 */
package o

class Priority {
    @JvmField
    var value: Int = 0

    override fun toString(): String {
        return describe(value = value)
    }

    override fun equals(other: Any?): Boolean {
        // A non-Priority or null gives false, because a null never equals an Int.
        return this.value == (other as? Priority)?.value
    }

    override fun hashCode(): Int {
        return value
    }

    companion object {
        private val NONE = 0

        @JvmStatic
        fun defaultValue(): Int {
            return NONE
        }

        private val LOW = 1

        @JvmStatic
        fun low(): Int {
            return LOW
        }

        @JvmField
        var MEDIUM = 2

        @JvmField
        var HIGH = 3

        @JvmStatic
        fun describe(value: Int): String {
            // Branches are checked in order and MEDIUM and HIGH are mutable, so if HIGH were set
            // to 1, the value 1 would still read Low.
            return when(value) {
                0 -> "None"
                LOW -> "Low"
                MEDIUM -> "Medium"
                HIGH -> "High"
                else -> "Unknown"
            }
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun hashOf(value: Int): Int {
            return value.hashCode()
        }
    }
}
