/*
 * Holds an integer value behind a private constructor, so outside code can only get the shared
 * zero instance through empty().
 */
package o

class Flags private constructor(@JvmField val `value`: Int) {
    companion object {
        private val zero: Flags = Flags(0)

        private val current: Flags = Flags(4)

        private val notOutOfBounds: Flags = Flags(8)

        public fun empty(): Flags =
   zero
    }
}
