package o

/**
 * The default factory yields null, so a read with no provided value gets null.
 */
private val placeholder = LocalKey<PropertiesModifier?> { null }

fun propertiesLocal(): LocalKey<PropertiesModifier?> = placeholder

/**
 * Appends a [PropertiesModifier] whose [scope] is applied to the properties of the modified node.
 */
fun ModifierChain.attach(scope: PropertiesScope.() -> Unit): ModifierChain {
    // Inspector data is only recorded while inspection is enabled.
    val inspectorInfo: (InspectorInfo) -> Unit = if (InspectorSettings.isEnabled()) {
        { info -> info.properties.elements.add(NamedValue("scope", scope)) }
    } else {
        InspectorSettings.noInspector()
    }
    return then(PropertiesModifier(scope, inspectorInfo))
}

/**
 * Resets the properties of this node to their defaults, applies every [PropertiesModifier]
 * of the chain while reads are observed, and then activates or deactivates the node.
 */
fun NodeWithProperties.refreshProperties() {
    // Without a coordinator the node is left as it was: nothing is reset, applied or activated.
    val description = coordinator ?: return
    val interval = properties
    // Every property is reset before the scopes run, so a value set by a modifier no longer in the
    // chain does not persist.
    interval.setEnabled(true)
    interval.setNext(Requester.defaultInstance())
    interval.setPrevious(Requester.defaultInstance())
    interval.setUp(Requester.defaultInstance())
    interval.setDown(Requester.defaultInstance())
    interval.setLeft(Requester.defaultInstance())
    interval.setRight(Requester.defaultInstance())
    interval.setStart(Requester.defaultInstance())
    interval.setEnd(Requester.defaultInstance())
    interval.setEnter { Requester.defaultInstance() }
    interval.setExit { Requester.defaultInstance() }

    val observer = description.layout.owner?.observer()
    if (observer != null) {
        // Reads made by the scopes are recorded, so the refresh callback can run again when an
        // observed value changes.
        observer.reader.observeReads(this as ObserverScope, NodeWithProperties.refreshCallback()) {
            val first = propertiesModifier
            if (first != null) {
                val target = properties
                var modifier: PropertiesModifier? = first
                // Apply each modifier's scope, then move on to its parent.
                while (modifier != null) {
                    modifier.block.invoke(target)
                    // The walk ends when a parent's current value is null.
                    modifier = (modifier.parent as ObservedState).current() as PropertiesModifier?
                }
            }
        }
    }

    // With no observer no scope runs, so the enabled flag keeps the value set by the reset above.
    val hasFailure = properties
    if (hasFailure.isEnabled()) NodeActivation.activate(this) else NodeActivation.deactivate(this)
}
