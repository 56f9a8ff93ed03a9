package o

/**
 * A single shared no-op instance used as the default onContents callback.
 */
internal object ContentsCallback : LambdaImpl<Unit>(1), (ContentsInfo) -> Unit {
    override fun invoke(contents: ContentsInfo) {
        // Default callback: ignores the contents.
    }
}
