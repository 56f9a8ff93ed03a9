/*
 * Stores each measure pass's constraints so that a suspending caller can await a usable target
 * size.
 */
package o

class MeasuredSizeResolver : SizeProvider, MeasureModifier {

    private val constraintsFlow: MutableValueFlow<LayoutConstraints> = mutableValueFlow(zeroConstraints)

    /**
     * first() takes the first constraints that BoundMapper does not drop, so zero constraints keep
     * the caller waiting.
     */
    override suspend fun size(): TargetSize = BoundCollector(constraintsFlow).first()

    override fun measure(scope: LayoutScope, target: MeasureTarget, constraints: LayoutConstraints): LayoutResult {
        // Publishing the constraints before measuring lets a waiting size() call resume.
        constraintsFlow.value = constraints
        val item = target.measure(constraints)
        return scope.layout(item.width, item.height) { placement ->
            placement.place(item, 0, 0)
        }
    }

}
