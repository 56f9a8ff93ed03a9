package o

/**
 * A size in density-independent pixels.
 */
val Float.dp: Dp
    get() = Dp(this)
