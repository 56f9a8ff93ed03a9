/*
 * Builds a key-event modifier; the handler is recorded for the inspector under the name onKeyEvent
 * only when inspector info is enabled.
 */
package o

val keyInputModifierLocal: StaticLocal<KeyInputModifier?> = StaticLocal { null }

fun onKeyEvent(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier {
    val inspectorInfo: (InspectorInfo) -> Unit = when {
        isInspectorInfoEnabled -> {
            { info: InspectorInfo ->
                info.properties.elements.add(NamedValue("onKeyEvent", onKeyEvent))
            }
        }
        else -> emptyInspectorInfo
    }
    return inspectable(modifier, inspectorInfo, KeyInputModifier(onKeyEvent, null))
}
