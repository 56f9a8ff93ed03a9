package o

/**
 * Callback that ignores the value it receives.
 */
val DISPOSE: (Boolean) -> Unit = { }
