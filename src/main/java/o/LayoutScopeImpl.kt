/*
 * Stateless singleton scope that appends weight or alignment modifiers to a chain, each carrying
 * an inspector lambda that records properties only when inspector info is enabled.
 */
package o

object LayoutScopeImpl : LayoutScope {
    override fun weight(modifier: Modifier): Modifier {
        val inspectorInfo: (InspectorInfo) -> Unit = when {
            isInspectorInfoEnabled -> {
                { info: InspectorInfo ->
                    info.properties.elements.add(NamedValue("weight", 1.0f))
                    info.properties.elements.add(NamedValue("fill", false))
                }
            }
            else -> emptyInspectorInfo
        }
        // Weight is fixed at 1.0f and fill at false, the same values recorded for the inspector.
        return modifier.then(WeightModifier(1.0f, false, inspectorInfo))
    }

    override fun align(modifier: Modifier, alignment: Alignment.Axis): Modifier {
        val inspectorInfo: (InspectorInfo) -> Unit = when {
            isInspectorInfoEnabled -> {
                { _: InspectorInfo -> }
            }
            else -> emptyInspectorInfo
        }
        return modifier.then(AlignmentModifier(alignment, inspectorInfo))
    }
}
