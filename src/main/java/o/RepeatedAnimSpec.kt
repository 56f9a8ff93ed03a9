package o

internal class RepeatedAnimSpec<T>(val animation: TimedAnimSpec<T>, val repeatMode: RepeatBehavior,
    val startOffset: Long
) : AnimSpec<T> {
    /**
     * Each conversion builds a fresh timed spec, wrapped with the same repeat mode and start
     * offset.
     */
    override fun <V : AnimVector> create(change: ValueConverter<T, V>): VectorizedSpec<V> {
        val convertToVector = animation.createTimed(change)
        return VectorizedRepeatedSpec(convertToVector, repeatMode, startOffset)
    }

    override fun equals(other: Any?): Boolean {
        return other is RepeatedAnimSpec<*> && other.animation == animation &&
                other.repeatMode == repeatMode && other.startOffset == startOffset
    }

    /**
     * Hashes the same three fields equals compares.
     */
    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = result * 31 + repeatMode.hashCode()
        result = result * 31 + startOffset.hashCode()
        return result
    }
}
