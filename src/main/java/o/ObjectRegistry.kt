/*
 * Registry mapping Key objects to protobuf GeneratedExtension values. create returns a fresh
 * instance backed by a mutable HashMap, and empty returns one shared read-only instance. A Key
 * pairs an object with a class hash, and equality compares the object by reference. Its hashCode
 * gets an identity value by calling a static method through reflection, with class and method
 * names that decodeString builds from the encoded bytes. Any exception from that lookup or call
 * propagates out of hashCode and therefore out of any map operation on a Key.
 */
package o

import java.util.Collections
import java.util.HashMap

class ObjectRegistry {
    class Key {

        companion object {
            const val MULTIPLIER = 227

            private var encoded: ByteArray? = byteArrayOf()

            private fun decodeString(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                // Each step of lengthSeed shortens the output by four characters: seed 0 gives 16
                // and seed 1 gives 12; reading starts at offsetSeed * 15 + 4.
                val length = 16 - lengthSeed * 4
                var value = valueSeed + 105
                var position = offsetSeed * 15 + 4
                val source = encoded
                val chars = ByteArray(length)
                val last = length - 1
                var index: Int
                if (source == null) {
                    index = 0
                    var next = position
                    next++
                    value = position - value + 2
                    position = next
                } else {
                    index = 0
                }
                // Each step emits one byte, then derives the next from the following source byte
                // as value - delta + 2; ISO-8859-1 maps each byte to exactly one char.
                while (true) {
                    chars[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(chars, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![position]
                    index++
                    position++
                    value = value - delta + 2
                }
            }
        }

        private val obj: Any?
        private val classHash: Int

        constructor(obj: Any?, classHash: Int) {
            this.obj = obj
            this.classHash = classHash
        }

        override fun hashCode(): Int {
            val target = obj
            // The hash function is looked up by reflection from encoded class and method names
            val identity: Int = try {
                val args = arrayOf(target)
                val classSeed = (encoded!![5] - 1).toByte()
                val classOffset = encoded!![5]
                val className = arrayOfNulls<Any>(1)
                decodeString(classSeed, classOffset, classOffset.toShort(), className)
                val holder = Class.forName(className[0] as String)
                val methodSeed = (encoded!![5] - 1).toByte()
                val methodOffset = methodSeed
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodSeed, methodOffset, methodOffset.toShort(), methodName)
                holder.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Int arithmetic wraps on overflow; for example, identity 2 and classHash 7 give 2 *
            // 65535 + 7 = 131077.
            return identity * 65535 + classHash
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Key) {
                return false
            }
            val otherKey = other as Key?
            return this.obj === otherKey!!.obj && this.classHash == otherKey.classHash
        }
    }

    @JvmField
    val entries: MutableMap<Key, com.google.protobuf.GeneratedMessageLite.GeneratedExtension<*, *>>

    internal constructor() {
        entries = HashMap()
    }

    /**
     * Backed by Collections.emptyMap, so adding entries throws UnsupportedOperationException.
     */
    private constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) {
        entries = Collections.emptyMap()
    }

    companion object {

        private val EMPTY: ObjectRegistry = ObjectRegistry(0.toByte())

        @JvmStatic
        fun create(): ObjectRegistry {
            return ObjectRegistry()
        }

        @JvmStatic
        fun empty(): ObjectRegistry {
            return EMPTY
        }
    }
}
