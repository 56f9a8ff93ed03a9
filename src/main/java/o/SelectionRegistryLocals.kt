/*
 * Holds an optional SelectionRegistry in a local that defaults to null, and checks whether a
 * registry's selections contain an id.
 */
package o

@Suppress("UNCHECKED_CAST")
private val selectionRegistryLocal: ProvidableLocal<SelectionRegistry?> =
    DynamicLocal(StructuralPolicy as MutationPolicy<SelectionRegistry?>) { null }

fun hasSelection(registry: SelectionRegistry?, id: Long): Boolean {
    val result = registry?.selections()
    // Gives false when either the registry or its selections are null.
    return result?.containsKey(id) ?: false
}

fun selectionRegistryLocal(): ProvidableLocal<SelectionRegistry?> =
    selectionRegistryLocal
