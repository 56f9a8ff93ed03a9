package o

/**
 * Only an axis with a fixed size takes it from the constraints; any other axis is zero.
 */
internal object EmptyMeasurePolicy : LayoutPolicy {

    // Takes the fixed size from the constraints, or zero, and places nothing.
    override fun LayoutScope.measure(measurables: List<LayoutMeasurable>, constraints: Long): LayoutResult {
        return layout(
            if (LayoutConstraints.hasFixedWidth(constraints)) LayoutConstraints.maxWidth(constraints) else 0,
            if (LayoutConstraints.hasFixedHeight(constraints)) LayoutConstraints.maxHeight(constraints) else 0,
        ) {}
    }
}
