/*
 * Queues per-frame steps that combine the frame's curve with an anchor's value through a combiner
 * from a two-dimensional table, then offset the result to a start state and draw it to an end
 * state.
 */
package o

abstract class TransitionBuilder internal constructor(
    private val steps: MutableList<(Frame) -> Unit>,
    internal val index: Int
) : AnimationSpec {
    internal abstract fun curveFor(frame: Frame): Curve

    override fun addStep(anchor: AnchorScope.Anchor, start: Float, end: Float) {
        steps.add { frame ->
            // The combiner is chosen by this builder's index and the anchor's index.
            val sourceIndex = LookupTable.indexFor(index, frame.data)
            val delegateIndex = LookupTable.indexFor(anchor.index, frame.data)
            val curve = curveFor(frame)
            val combiner = LookupTable.combiners()[sourceIndex][delegateIndex]
            var delegate = combiner.combine(curve, anchor.value, frame.data)
            // Start and end go through the combined curve's own converter, not the converter of
            // the curve returned by curveFor.
            delegate = delegate.offset(delegate.converter.convert(StateFactory.stateOf(start)))
            delegate.drawTo(delegate.converter.convert(StateFactory.stateOf(end)))
        }
    }
}
