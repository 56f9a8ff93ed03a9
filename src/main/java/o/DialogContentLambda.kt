package o

/**
 * Draws nothing. Its only work is the optional trace hook.
 */
internal object DialogContentLambda : (UiComposer, Int) -> Unit {
    fun render(composer: UiComposer, changed: Int) {
        // Returns at once when the changed bits permit skipping and the composer is skipping.
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToEnd()
            return
        }
        // Trace hook, only reached while tracing is active.
        val tracer = Tracing.tracer
        if (tracer != null && tracer.isTracing()) {
            NullChecks.checkNotNull("androidx.compose.ui.window.ComposableSingletons\$AndroidDialog_androidKt.lambda-1.<anonymous> (AndroidDialog.android.kt:219)", "")
        }
    }

    override fun invoke(composer: UiComposer, changed: Int) {
        render(composer, changed)
    }
}
