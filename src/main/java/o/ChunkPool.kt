/*
 * Pools Chunk objects in per-thread buckets so callers reuse them instead of allocating. Each
 * bucket is an AtomicReference holding a lock-free stack: take pops its head, recycle pushes a
 * detached, unshared chunk, and a sentinel value marks a bucket that a take is working on. While
 * pooled, the head's limit holds the bucket's running byte total.
 */
package o

import java.util.concurrent.atomic.AtomicReference

object ChunkPool {
    private val encoded = byteArrayOf(115, -116, -69, 19, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1)

    @JvmField
    val decodeIndex = 89

    /**
     * With 8192 counted per chunk, the default lets each bucket hold at most eight chunks.
     */
    @JvmField
    var maxSize = 65_536

    private val sentinel = Chunk(ByteArray(0), 0, 0, false, false)

    /**
     * Rounds down to a power of two for masking in bucket(), e.g. 4 processors give
     * highestOneBit(7) = 4.
     */
    private val bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1)

    private val pool: Array<AtomicReference<Chunk?>> = Array(bucketCount) { AtomicReference() }

    // Returns a pooled chunk, or a new one when the bucket is empty or currently taken.
    @JvmStatic
    fun take(): Chunk {
        val bucket = bucket()
        // If another take already holds the bucket, a fresh Chunk is returned and that holder
        // restores the head.
        val firstHead = bucket.getAndSet(sentinel)
        return when {
            firstHead === sentinel -> {
                Chunk()
            }
            firstHead == null -> {
                bucket.set(null)
                Chunk()
            }
            else -> {
                bucket.set(firstHead.next)
                firstHead.next = null
                firstHead.limit = 0
                firstHead
            }
        }
    }

    @JvmStatic
    fun recycle(segment: Chunk) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return

        val bucket = bucket()
        val firstHead = bucket.get()
        // A held bucket is not waited on; the chunk is dropped.
        if (firstHead === sentinel) return

        val oldHeadByteCount = firstHead?.limit ?: 0
        if (oldHeadByteCount >= maxSize) return
        segment.next = firstHead
        segment.pos = 0
        segment.limit = oldHeadByteCount + 8192
        // On a lost race the chunk is dropped, with its link cleared.
        if (!bucket.compareAndSet(firstHead, segment)) {
            segment.next = null
        }
    }

    private fun bucket(): AtomicReference<Chunk?> {
        // Resolves the thread reflectively from encoded class and method names.
        val thread = try {
            val classSeed = (-encoded[15]).toByte()
            val classOffset = (classSeed - 1).toByte()
            val className = arrayOfNulls<Any>(1)
            decode(classSeed.toShort(), classOffset, classOffset.toShort(), className)
            val type = Class.forName(className[0] as String)
            val methodSeed = (encoded[15] + 1).toByte()
            val methodOffset = (-encoded[15]).toByte()
            val methodName = arrayOfNulls<Any>(1)
            decode(methodSeed.toShort(), methodOffset, methodOffset.toShort(), methodName)
            type.getMethod(methodName[0] as String).invoke(null) as Thread
        } catch (e: Throwable) {
            // Unwraps errors such as the InvocationTargetException thrown by invoke.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return pool[(thread.id and (bucketCount - 1L)).toInt()]
    }

    /**
     * Builds out[0] one byte at a time, each the previous value minus the next table entry plus
     * two, and converts it with a zero high byte per char.
     */
    private fun decode(start: Short, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
        var index = 15 - offsetSeed * 12
        val table = encoded
        val length = 16 - lengthSeed * 3
        var value = start * 7 + 99
        val result = ByteArray(length)
        var pos: Int
        if (table == null) {
            value = index - length + 2
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            val nextPos = pos + 1
            result[pos] = value.toByte()
            if (nextPos == length) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            value = value - table[index] + 2
            pos = nextPos
        }
    }
}
