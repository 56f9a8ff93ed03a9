/*
 * Appends an element wrapping the measure function to the chain, and records it as a "measure"
 * inspector property only when inspection is enabled.
 */
package o

fun ElementChain.layout(
    measure: MeasureFunction<MeasureReceiver, MeasureTarget, MeasureLimits, MeasureOutput>
): ElementChain {
    val inspectorInfo: (InspectorRecord) -> Unit = if (InspectorSupport.isEnabled()) {
        { record -> record.properties.entries.add(NamedValue("measure", measure)) }
    } else {
        InspectorSupport.noInfo()
    }

    return then(MeasureElement(measure, inspectorInfo))
}
