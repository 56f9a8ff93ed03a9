/*
 * Provides a composition-local slot for a size-change callback that defaults to null, and an
 * onPositioned modifier that wraps a callback in a remembered PositionCallbackModifier.
 */
package o

private val placeholder = LocalValuePlaceholder<((TimeValueSource) -> Unit)?> { null }

val LocalExtendedMenuSizeChanged: LocalValuePlaceholder<((TimeValueSource) -> Unit)?>
    get() = placeholder

public fun ViewModifier.onPositioned(onPositioned: (TimeValueSource) -> Unit): ViewModifier {
    // Inspector metadata records the callback under "onPositioned" only when inspection is
    // enabled.
    val inspectorInfo: (InspectorRecord) -> Unit = if (InspectorConfig.isEnabled()) {
        { info -> info.properties.elements.add(PropertyEntry("onPositioned", onPositioned)) }
    } else {
        InspectorConfig.noInfo()
    }
    return ModifierBuilder.build(
            this,
            inspectorInfo,
            { _: ViewModifier, composer: SlotComposer, _: Int ->
                composer.startGroup(1176407768)
                composer.startGroup(1157296644)
                // Reuses the stored observer unless the callback changed
                val changed = composer.hasChanged(onPositioned)
                var observer = composer.storedValue()
                if (changed || observer === SlotComposer.emptyValue()) {
                    observer = PositionCallbackModifier(onPositioned)
                    composer.storeValue(observer)
                }
                // Both groups close in reverse order before returning, which keeps the composer's
                // group stack balanced.
                composer.endGroup()
                composer.endGroup()
                observer as PositionCallbackModifier
            }
    )
}
