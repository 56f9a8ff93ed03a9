/*
 * Appends a semantics wrapper to this modifier chain. Inspector details for mergeDescendants and
 * properties are built only when debug inspector info is enabled; otherwise NoInspectorInfo is
 * passed.
 */
@file:JvmName("SemanticsHelper")

package o

fun Modifier.semantics(
    mergeDescendants: Boolean,
    properties: SemanticsPropertyReceiver.() -> Unit
): Modifier {
    return then(
        SemanticsWrapper(
            mergeDescendants,
            false,
            properties,
            if (debugInspectorInfoEnabled) {
                {
                    this.properties["mergeDescendants"] = mergeDescendants
                    this.properties["properties"] = properties
                }
            } else {
                NoInspectorInfo
            }
        )
    )
}
