package o

/**
 * Holds one content lambda that is created once and shared by all callers.
 */
object DialogLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val emptyContent: (UiComposer, Int) -> Unit =
        KeyedLambdaImpl(210148896, false).also { it.setBlock(DialogContentLambda) } as (UiComposer, Int) -> Unit
}
