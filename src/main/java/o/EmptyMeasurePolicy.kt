/*
 * A single shared layout policy for content-free nodes: it reports a size only along axes the
 * incoming constraints pin, and lays out no children.
 */
package o

import androidx.compose.ui.layout.Measurable as LayoutMeasurable
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.ui.layout.MeasureResult as LayoutResult
import androidx.compose.ui.layout.MeasureScope as LayoutScope
import androidx.compose.ui.unit.Constraints

internal object EmptyMeasurePolicy : LayoutPolicy {

    // Takes the fixed size from the constraints, or zero, and places nothing.
    override fun LayoutScope.measure(measurables: List<LayoutMeasurable>, constraints: Constraints): LayoutResult {
        // For example, a fixed width of 100 with height free between 0 and 50 yields a 100 by 0
        // layout, and the measurables are ignored.
        return layout(
            if (constraints.hasFixedWidth) constraints.maxWidth else 0,
            if (constraints.hasFixedHeight) constraints.maxHeight else 0,
        ) {}
    }
}
