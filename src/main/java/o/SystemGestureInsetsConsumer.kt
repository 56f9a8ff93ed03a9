/*
 * A stateless function object that applies the preset insets kind to the semantics receiver it is
 * given.
 */
package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as InsetsTarget

internal object SystemGestureInsetsConsumer :
    Function1<InsetsTarget, Unit> {
    /**
     * Delegates straight to configure, so both entry points behave the same.
     */
    override fun invoke(p0: InsetsTarget) {
        configure(
            p0,
        )
    }



    fun configure(
        rect: InsetsTarget,
    ) {
        applyInsetsKind(rect, InsetsKind.preset())
    }

}
