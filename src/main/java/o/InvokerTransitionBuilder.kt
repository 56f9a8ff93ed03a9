/*
 * Queues per-frame steps that pass the frame's curve through an invoker chosen by this builder's
 * index and the handle's index, then offset it to start and draw it to end.
 */
package o

abstract class InvokerTransitionBuilder internal constructor(
    private val steps: MutableList<(Frame) -> Unit>,
    internal val index: Int
) : InvokerStepSpec {
    internal abstract fun curveFor(frame: Frame): Curve

    override fun addStep(handle: AnchorScope.Handle, start: Float, end: Float) {
        steps.add { frame ->
            val sourceCurve = curveFor(frame)
            var curve = LookupTable.invokers()[index][handle.index].invoke(sourceCurve, handle.value)
            curve = curve.offset(curve.converter.convert(StateFactory.stateOf(start)))
            curve.drawTo(curve.converter.convert(StateFactory.stateOf(end)))
        }
    }
}
