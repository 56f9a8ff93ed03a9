/*
 * Shares one Placeholder whose factory yields null, returned by every placeholder() call.
 */
package o

object MotionPlaceholder {
    private val placeholder: Placeholder<TranslationState?> =
        Placeholder { null }

    @JvmStatic
    fun placeholder(): Placeholder<TranslationState?> = placeholder
}
