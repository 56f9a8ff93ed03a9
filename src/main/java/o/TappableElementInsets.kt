package o

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The one call the stateless semantics blocks make on their receiver.
 */
object TappableElementInsets {
    @JvmStatic
    @OptIn(ExperimentalComposeUiApi::class)
    fun consume(insets: SemanticsPropertyReceiver) {
        // guess: as TileInsetsConsumer, the one-argument setter that follows a testTag.
        insets.testTagsAsResourceId = true
    }
}
