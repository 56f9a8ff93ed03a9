/*
 * Adds a composed modifier that remembers a FocusStateHolder wrapping the callback. It runs a
 * remembered side effect that reports Inactive through the holder whenever the holder has no
 * children. Debug inspector info records the callback only when inspection is enabled. The shared
 * placeholder is backed by a source that yields null.
 */
package o

import androidx.compose.runtime.Composer

fun UiModifier.onFocusEvent(
    onFocusEvent: (FocusStatus) -> Unit,
): UiModifier {
    val inspectorInfo: (SharedElementCallback) -> Unit = if (InspectorConfig.isDebugInspectorInfoEnabled()) {
        { info -> info.properties.elements.add(PropertyEntry("onFocusEvent", onFocusEvent)) }
    } else {
        InspectorConfig.noInspectorInfo()
    }
    return composedWith(this, inspectorInfo) { _: UiModifier, composer: Composer, _: Int ->
        composer.startReplaceableGroup(607036704)

        // One holder per callback, recreated when the callback changes
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(onFocusEvent)
        var focusEventState = composer.rememberedValue()
        // Composer.Empty marks a value not yet remembered, so a holder is created on first
        // composition even when the callback is unchanged.
        if (invalid || focusEventState === Composer.Empty) {
            focusEventState = FocusStateHolder(onFocusEvent)
            composer.updateRememberedValue(focusEventState)
        }
        composer.endReplaceableGroup()
        val state = focusEventState as FocusStateHolder

        // Report an inactive state while nothing is attached to the holder
        composer.startReplaceableGroup(1157296644)
        val stateChanged = composer.changed(state)
        var effect = composer.rememberedValue()
        // The effect lambda is rebuilt only when the holder changes, so recompositions with the
        // same holder reuse the same instance.
        if (stateChanged || effect === Composer.Empty) {
            effect = {
                if (state.children.size == 0) {
                    state.onEvent(FocusStateValue.Inactive)
                }
            }
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        runSideEffect(effect as () -> Unit, composer)
        composer.endReplaceableGroup()
        state
    }
}

private val emptyPlaceholder = Placeholder(NullFocusSource)
val partner: Placeholder<FocusStateHolder?> get() = emptyPlaceholder
