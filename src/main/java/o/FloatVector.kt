/*
 * Sealed base for float vectors that can be indexed, written, reset, and asked to create a new
 * vector.
 */
package o

sealed class FloatVector {

    abstract fun newVector(): FloatVector

    abstract val size: Int

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)

    abstract fun reset()

}
