/*
 * Composable body lambda that renders the fragment's bodyContent with the ActionHolder it shares
 * with the menu lambda, or skips its group when Compose reports no change.
 */
package o

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

internal class MenuActionLambda(private val fragment: BaseHomeFragment, private val all: ActionHolder) : Function3<ScaffoldPadding, Composer, Int, Unit> {

    override fun invoke(padding: ScaffoldPadding, changed: Composer, key: Int) {

        // The group is skipped only when the masked flags equal 16 and the composer is skipping.
        // For key 16, 16 and 81 gives 16, so a skipping composer jumps to the group end, while key
        // 0 always renders.
        if ((key and 81) != 16 || !changed.skipping) {

            val tracer = TraceSettings.activeTracer
            if (tracer != null && tracer.isTracing()) {
                Checks.checkNotNull("com.bp.mobile.bpme.homelibrary.ui.home.BaseHomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseHomeFragment.kt:129)", "")
            }

            fragment.bodyContent(all, changed, 64)
        }
        else {
            changed.skipToGroupEnd()
        }
    }
}
