/*
 * Adds every entry's offset to a zero start, then returns that sum with its y replaced by minus 64
 * dp in pixels through PointOffset.withY.
 */
package app

internal object SummedOffsetProvider : OffsetProvider {
	override fun offsetFor(density: PixelDensity, state: OffsetGroup): Long {
		val entries = state.entries
		var sum = PointOffset.wrap(PointOffset.Companion.zero())
		val size = entries.size
		for (i in 0 until size) {
			val entry = entries[i]
			sum = PointOffset.wrap(PointOffset.plus(sum.packedValue, entry.offset))
		}
		val y = -density.toPx(DpUnit.of(64.0f))
		return PointOffset.withY(sum.packedValue, y)
	}
}
