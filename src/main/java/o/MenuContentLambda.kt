/*
 * Composable lambda that builds the home scaffold. On each pass it creates one ActionHolder and
 * gives it to both MenuVisibilityLambda and MenuActionLambda, so the menu and the body work on the
 * same holder. When Compose reports no change, the whole group is skipped.
 */
package o

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

internal class MenuContentLambda(private val fragment: BaseHomeFragment) : Function2<Composer, Int, Unit> {

    override fun invoke(changed: Composer, key: Int) {

        // Rendering is skipped only when the masked flags equal 2 and the composer is skipping.
        // For example, key 2 gives 2 and 11 = 2, so it can skip, while key 3 gives 3 and always
        // renders.
        if ((key and 11) != 2 || !changed.skipping) {

            val tracer = TraceSettings.activeTracer
            if (tracer != null && tracer.isTracing()) {

                Checks.checkNotNull("com.bp.mobile.bpme.homelibrary.ui.home.BaseHomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BaseHomeFragment.kt:124)", "")
            }

            // A new holder is made on every pass that actually renders, not kept across
            // recompositions.
            val all: ActionHolder = ActionHolder(0)

            // The menu lambda goes in the second argument and the body lambda in the tenth, and
            // each is wrapped with the composer and its own integer key.
            AppCompatSeekBar.RemoteActionCompatParcelizer(null, Toolbar.RemoteActionCompatParcelizer(changed, 1858556080, MenuVisibilityLambda(fragment, all)), null, null, null, 0, 0L, 0L, null, Toolbar.RemoteActionCompatParcelizer(changed, -1386689467, MenuActionLambda(fragment, all)), changed, 805306416, 509)
        }
        else {
            changed.skipToGroupEnd()
        }
    }
}
