package o

internal class FloatTweenAnimSpec(val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    private val easing: EasingCurve = EasingCurves.defaultEasing()
) : FloatAnimSpec {

    override fun <V : AnimVector> create(change: ValueConverter<Float, V>): VectorizedSpec<V> {
        return VectorizedFloatSpec(this)
    }

    // Eased fraction of the duration that has elapsed after the delay.
    override fun getValueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        // With 300 ms duration and 100 ms delay, 250 ms of play gives (250 - 100) / 300 = 0.5
        // before easing. Zero duration jumps to the end.
        return Lerp.lerp(start, end, easing.transform(MockDataUtils.clamp(if (durationMillis == 0) 1f else
            MockDataUtils.clamp((playTimeNanos / 1_000_000L - delayMillis), 0L, durationMillis.toLong()).toFloat() /
                durationMillis, 0f, 1f)))
    }

    /**
     * Total time includes the delay, so 300 + 100 ms gives 400,000,000 ns.
     */
    override fun getDurationNanos(start: Float, end: Float, startVelocity: Float): Long =
        ((durationMillis + delayMillis) * 1_000_000L)

    override fun getVelocityAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val playTimeMillis = MockDataUtils.clamp((playTimeNanos / 1_000_000L - delayMillis), 0L,
            durationMillis.toLong())
        if (playTimeMillis < 0) return 0f

        return if (playTimeMillis == 0L) startVelocity else {
            // Velocity is the change over the last millisecond, times 1000 for units per second.
            val posP = getValueAt((playTimeMillis - 1) * 1_000_000L, start, end, startVelocity)
            val posC = getValueAt(playTimeMillis * 1_000_000L, start, end, startVelocity)
            (posC - posP) * 1000f
        }
    }

    override fun getVelocity(start: Float, end: Float, startVelocity: Float): Float =
        getVelocityAt(getDurationNanos(start, end, startVelocity), start, end, startVelocity)
}
