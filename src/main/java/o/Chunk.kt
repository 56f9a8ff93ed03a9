package o

/**
 * A block of bytes that ChunkPool hands out and takes back: bytes [pos, limit) of [data] are
 * readable. A shared chunk's data is also seen by another chunk, so it is never pooled; [owner]
 * marks the chunk that may append to [data]. [next] and [prev] link it into a list.
 */
class Chunk(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField var shared: Boolean,
    @JvmField var owner: Boolean,
) {
    @JvmField
    var next: Chunk? = null

    @JvmField
    var prev: Chunk? = null

    constructor() : this(ByteArray(SIZE), 0, 0, false, true)

    companion object {
        const val SIZE = 8192
    }
}
