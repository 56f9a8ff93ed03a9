package o

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * The preset semantics value that SystemGestureInsetsConsumer sets on every target. guess: a
 * button's role; nothing in the tree names the property or the value.
 */
object InsetsKind {
    @JvmStatic
    fun preset(): Role = Role.Button
}

/** Sets the preset on the semantics receiver, as its role (guess). */
fun applyInsetsKind(target: SemanticsPropertyReceiver, kind: Role) {
    target.role = kind
}
