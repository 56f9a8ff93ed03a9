/*
 * Holds one composable lambda that is built once in the object's initializer, so every use shares
 * the same instance; the lambda itself emits no content.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress

internal object LayoutSingletons {
    val lambda: Function2<Composer, Int, Unit>

    init {
        val content: (Composer, Int) -> Unit = { composer, changed ->
            // Nothing changed and the composer may skip, so the group is jumped over.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // When the group is not skipped, the only work is passing a trace label to a
                // check, and only while tracing is active.
                if (isTraceInProgress()) {
                    NullChecks.checkValue(
                        "androidx.compose.ui.layout.ComposableSingletons\$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:426)",
                        ""
                    )
                }
            }
        }
        val view = composableLambdaInstance(-1741544742, false, content)
        lambda = view as Function2<Composer, Int, Unit>
    }
}
