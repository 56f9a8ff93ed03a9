/*
 * Holds a lower and upper float bound plus a strategy, and forwards the four interpolation, mix
 * and distance calls unchanged to a StrategyHolder built from that strategy; isDegenerate is
 * always false.
 */
package o

public final class Bounds<V : Element> private constructor(@JvmField public val lower: Float, @JvmField public val upper: Float, strategy: Strategy) : Blend<V> {
  private val delegate: StrategyHolder<V> = StrategyHolder(strategy)

  public override val isDegenerate: Boolean
    get() {
      return false
    }


  /**
   * With non-null extras the strategy is an ElementDither over extras and both bounds; otherwise
   * it is a RangeDither over the bounds alone.
   */
  public constructor(lower: Float, upper: Float, extras: V?) : this(
    lower,
    upper,
    if (extras != null) ElementDither(extras, lower, upper) else RangeDither(lower, upper)
  )

  public override fun interpolate(t0: Long, xMin: V, xMax: V, epsilon: V): V {
    return delegate.interpolate(t0, xMin, xMax, epsilon)
  }

  public override fun interpolateDiscrete(y0: Long, interval: V, buffer: V, output: V): V {
    return delegate.interpolateDiscrete(y0, interval, buffer, output)
  }

  public override fun mix(quadIndex: V, groupIndices: V, attrIndices: V): V {
    return delegate.mix(quadIndex, groupIndices, attrIndices)
  }

  public override fun distance(first: V, second: V, parameterGroup: V): Long {
    return delegate.distance(first, second, parameterGroup)
  }

}
