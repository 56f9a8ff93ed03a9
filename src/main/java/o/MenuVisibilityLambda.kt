/*
 * Composable lambda that renders the fragment's menuContent with the ActionHolder it was given, or
 * skips its group when Compose reports no change.
 */
package o

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

internal class MenuVisibilityLambda(private val fragment: BaseHomeFragment, private val all: ActionHolder) : Function2<Composer, Int, Unit> {

    override fun invoke(changed: Composer, key: Int) {

        // The same skip rule as its parent applies: when the masked flags equal 2 (key 2 or 6, for
        // example) and the composer is skipping, it only jumps to the group end.
        if ((key and 11) != 2 || !changed.skipping) {

            val tracer = TraceSettings.activeTracer
            if (tracer != null && tracer.isTracing()) {

                Checks.checkNotNull("com.bp.mobile.bpme.homelibrary.ui.home.BaseHomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseHomeFragment.kt:127)", "")
            }
            fragment.menuContent(all, changed, 64)
        }
        else {
            changed.skipToGroupEnd()
        }
    }
}
