/*
 * Returns one shared Placeholder, created once with an empty-value provider.
 */
@file:JvmName("Barrier")

package o

private val placeholder = Placeholder(EmptyPlaceholderProvider)

fun currentPlaceholder(): Placeholder<PlaceholderValue?> {
    return placeholder
}
