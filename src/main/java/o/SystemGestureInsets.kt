package o

/**
 * guess: the receiver of the stateless semantics blocks (InsetsConsumer, ItemInsetsConsumer, ...),
 * shaped as TileInsetsConsumer's, which takes Compose's SemanticsPropertyReceiver.
 */
typealias SystemGestureInsets = androidx.compose.ui.semantics.SemanticsPropertyReceiver
