/*
 * Holds a theme's palette, twelve colors and a light flag, each in its own Compose snapshot state
 * that uses structural equality, so composables that read a property are tracked as readers of
 * that state. The properties are read-only delegates and the state objects are never exposed, so
 * in this class the values passed to the constructor are the values read. toString reads every
 * property to list them.
 */
package o

import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

// Compose's structural-equality policy: a new value equal to the old one is no change.
private val DefaultMutationPolicy: Any = structuralEqualityPolicy<Any?>()

/**
 * The suppression covers casting the untyped shared policy to MutationPolicy<Color> and
 * MutationPolicy<Boolean>; the cast holds because structural equality only compares values with
 * equals.
 */
@Suppress("UNCHECKED_CAST")
class Colors(
         primary: Color,
         primaryVariant: Color,
         secondary: Color,
         secondaryVariant: Color,
         background: Color,
         surface: Color,
         error: Color,
         onPrimary: Color,
         onSecondary: Color,
         onBackground: Color,
         onSurface: Color,
         onError: Color,
         isLight: Boolean
) {
    // Each val delegates to a MutableState through getValue, so reading primary reads that state's
    // current value and registers the read with the snapshot system.
    val primary by mutableStateOf(primary, DefaultMutationPolicy as MutationPolicy<Color>)
    val primaryVariant by mutableStateOf(primaryVariant, DefaultMutationPolicy as MutationPolicy<Color>)
    val secondary by mutableStateOf(secondary, DefaultMutationPolicy as MutationPolicy<Color>)
    val secondaryVariant by mutableStateOf(secondaryVariant, DefaultMutationPolicy as MutationPolicy<Color>)
    val background by mutableStateOf(background, DefaultMutationPolicy as MutationPolicy<Color>)
    val surface by mutableStateOf(surface, DefaultMutationPolicy as MutationPolicy<Color>)
    val error by mutableStateOf(error, DefaultMutationPolicy as MutationPolicy<Color>)
    val onPrimary by mutableStateOf(onPrimary, DefaultMutationPolicy as MutationPolicy<Color>)
    val onSecondary by mutableStateOf(onSecondary, DefaultMutationPolicy as MutationPolicy<Color>)
    val onBackground by mutableStateOf(onBackground, DefaultMutationPolicy as MutationPolicy<Color>)
    val onSurface by mutableStateOf(onSurface, DefaultMutationPolicy as MutationPolicy<Color>)
    val onError by mutableStateOf(onError, DefaultMutationPolicy as MutationPolicy<Color>)
    val isLight by mutableStateOf(isLight, DefaultMutationPolicy as MutationPolicy<Boolean>)

    override fun toString(): String = "Colors(primary=$primary, primaryVariant=$primaryVariant, " +
        "secondary=$secondary, secondaryVariant=$secondaryVariant, background=$background, " +
        "surface=$surface, error=$error, onPrimary=$onPrimary, onSecondary=$onSecondary, " +
        "onBackground=$onBackground, onSurface=$onSurface, onError=$onError, isLight=$isLight)"
}
