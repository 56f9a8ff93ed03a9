/*
 * Exposes a buffer's position, limit and size under fixed JVM getter names, plus flush.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package o

interface BufferSink {

    @get:JvmName("position")
    val position: Int

    @get:JvmName("limit")
    val limit: Int

    fun flush()

    @get:JvmName("size")
    val size: Int

    companion object
}
