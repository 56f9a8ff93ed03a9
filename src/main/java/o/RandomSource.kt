/*
 * Derives random integers and doubles from one abstract primitive, nextBits, which subclasses
 * supply and the default methods combine. The Default companion forwards each call to a generator
 * obtained from the platform support. It serializes as a marker object that resolves back to the
 * companion, so deserializing always yields that single instance.
 */
package o

import java.io.Serializable

public abstract class RandomSource {
  public open fun nextInt(): Int {
    return this.nextBits(32)
  }

  public open fun nextDouble(): Double {
    val hi: Int = this.nextBits(26)
    val lo: Int = this.nextBits(27)
    // Joins 26 and 27 bits into a 53-bit integer and divides it by 2^53, giving a value in [0, 1).
    return (hi.toLong() shl 27).plus(lo).toDouble() / 9_007_199_254_740_992L.toDouble()
  }

  public open fun nextDouble(
    until: Double,
  ): Double {
    return nextDouble(0.0, until)
  }

  public open fun nextDouble(
    from: Double,
    until: Double,
  ): Double {
    if (!(until > from)) {
      val message: String = "Random range is empty: [$from, $until)."
      throw (IllegalArgumentException(message.toString()))
    }

    val size: Double = until - from
    var result: Double
    if (size.isInfinite() && from.isFinite() && until.isFinite()) {
      // The width overflows, so the random offset is taken over half the width and added twice.
      val half: Double = this.nextDouble().times(until / 2 - from / 2)
      result = from.plus(half).plus(half)
    } else {
      result = from.plus(this.nextDouble().times(size))
    }

    // Rounding in from plus the offset can reach until, so clamping to the next smaller double
    // keeps the upper bound exclusive.
    result = if (result >= until)
        Math.nextAfter(until, Double.NEGATIVE_INFINITY)
    else
        result
    return result
  }

  public abstract fun nextBits(bitCount: Int): Int

  public companion object Default : RandomSource(), Serializable {
    private val impl: RandomSource = PlatformSupport.implementation.defaultRandom()

    override fun nextBits(bitCount: Int): Int {
      return impl.nextBits(bitCount)
    }

    override fun nextInt(): Int {
      return impl.nextInt()
    }

    override fun nextDouble(): Double {
      return impl.nextDouble()
    }

    override fun nextDouble(
      until: Double,
    ): Double {
      return impl.nextDouble(until)
    }

    override fun nextDouble(
      from: Double,
      until: Double,
    ): Double {
      return impl.nextDouble(from, until)
    }

    /**
     * Writes the Serialized marker in place of the companion, and its readResolve returns the
     * companion again.
     */
    private fun writeReplace(): Any {
      return Serialized
    }

    private object Serialized : Serializable {
      private fun readResolve(): Any {
        return RandomSource
      }
    }
  }
}
