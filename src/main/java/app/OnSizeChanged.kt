package app

/**
 * Appends a size-change element to the chain. The callback receives each new ViewSize.
 */
fun Chainable.onSizeChanged(
    callback: Function1<ViewSize, Unit>
): Chainable {
    // Debug info records the callback under its property name only when enabled
    val debugInfo: Function1<DebugInfo, Unit> = if (DebugInfoConfig.isEnabled()) {
        { info -> info.properties.elements.add(NamedValue("onSizeChanged", callback)) }
    } else {
        DebugInfoConfig.noInfo()
    }
    return chain(SizeChangedElement(callback, debugInfo))
}
