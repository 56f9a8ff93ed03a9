/*
 * Immutable bundle of a conversation level, an update interval in milliseconds and a minimum
 * distance, with value-based equality. The constructor is private and the Builder cannot create
 * instances, so outside code can reach only the HIGH and MEDIUM presets that the companion's init
 * block builds. For each preset a mutable Builder collects the three values, which are then copied
 * into a new instance.
 */
package o

class NavigationOption private constructor(
    val level: ConversationLevel,
    val intervalMillis: Long,
    val minDistance: Float,
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val messages = o as NavigationOption
        // Float compareTo treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==,
        // while level must be the very same object.
        return minDistance.compareTo(messages.minDistance) == 0 &&
            intervalMillis == messages.intervalMillis &&
            level === messages.level
    }

    override fun hashCode(): Int {
        // Folds the three fields with the usual 31 multiplier, and the Long interval shrinks to an
        // Int by XOR of its high and low halves, e.g. 500L gives 500.
        val distanceBits = if (minDistance != 0.0f) minDistance.toBits() else 0
        val read1 = intervalMillis
        val read = read1 xor (read1.ushr(32))
        return 31 * (31 * read.toInt() + distanceBits) + level.hashCode()
    }

    companion object {
        val HIGH: NavigationOption

        val MEDIUM: NavigationOption

        init {
            var newBuilder = Builder()
            newBuilder.level = ConversationLevel.HIGH
            newBuilder.minDistance = 0f
            newBuilder.intervalMillis = 500L
            this.HIGH = NavigationOption(newBuilder.level, newBuilder.intervalMillis, newBuilder.minDistance)
            var newBuilder2 = Builder()
            newBuilder2.level = ConversationLevel.MEDIUM
            newBuilder2.minDistance = 150f
            newBuilder2.intervalMillis = 2500L
            this.MEDIUM = NavigationOption(newBuilder2.level, newBuilder2.intervalMillis, newBuilder2.minDistance)
            var newBuilder3 = Builder()
            newBuilder3.level = ConversationLevel.LOW
            newBuilder3.minDistance = 500f
            newBuilder3.intervalMillis = 5000L
            var navigationOption = NavigationOption(newBuilder3.level, newBuilder3.intervalMillis, newBuilder3.minDistance)
        }
    }

    class Builder {
        lateinit var level: ConversationLevel
        var minDistance = 0.0f
        var intervalMillis: Long = 0
    }
}
