package o

import android.os.Build
import java.util.Random

/**
 * What the runtime helpers take from the platform: the default random source and the features
 * that depend on the SDK level.
 */
object PlatformSupport {
    @JvmField
    val implementation = Implementation()

    /**
     * Expedited jobs exist from Android 12 (API 31).
     */
    @JvmStatic
    fun hasExpeditedJobs(): Boolean = Build.VERSION.SDK_INT >= 31

    class Implementation {
        fun defaultRandom(): RandomSource = JavaRandomSource(Random())
    }

    /**
     * A random source backed by java.util.Random; each call takes the upper bits of one int.
     */
    private class JavaRandomSource(private val random: Random) : RandomSource() {
        override fun nextBits(bitCount: Int): Int =
            random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }
}
