/*
 * Composable lambda body that draws nothing. It skips its group when the composer allows it, and
 * otherwise only runs a trace hook. invoke forwards straight to render.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

internal object DialogContentLambda : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        // When the changed mask permits and the composer is skipping, skipToGroupEnd reuses the
        // whole group without running the body.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace hook, only reached while tracing is active.
        if (isTraceInProgress()) {
            NullChecks.checkNotNull("androidx.compose.ui.window.ComposableSingletons\$AndroidDialog_androidKt.lambda-1.<anonymous> (AndroidDialog.android.kt:219)", "")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
