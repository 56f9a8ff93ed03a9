package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Compose's SkippableUpdater for a layout node (its type argument is erased), boxed, for Java
 * callers that hand it to the node's modifier materializer (the runtime's constructor is an
 * inline-class member Java cannot call).
 */
object SkippableUpdaters {
    @JvmStatic
    fun of(composer: Composer): Any = SkippableUpdater<Any>(composer)
}
