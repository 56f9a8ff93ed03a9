package app

internal object LayoutSingletons {
    val lambda: Function2<ComposerHandle, Int, Unit>

    init {
        val content: (ComposerHandle, Int) -> Unit = { composer, changed ->
            // Nothing changed and the composer may skip, so the group is jumped over.
            if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipCurrentGroup()
            } else {
                val tracer = CompositionTracing.tracer
                // Trace information is passed on only when a tracer is installed and active.
                if (tracer != null && tracer.isTracing()) {
                    NullChecks.checkValue(
                        "androidx.compose.ui.layout.ComposableSingletons\$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:426)",
                        ""
                    )
                }
            }
        }
        val view = ComposableLambdaHolder(-1741544742, false)
        view.update(content)
        // Callers see the holder only as a two-argument function.
        lambda = view as Function2<ComposerHandle, Int, Unit>
    }
}
