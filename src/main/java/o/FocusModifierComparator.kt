/*
 * Orders two setNavigationIcon values by where their anchor nodes sit in a shared tree. It
 * collects each anchor's ancestor chain root-first, then walks both chains in step until they
 * differ. The PlaybackStateCompat values of the first differing pair decide the order. Null inputs
 * are rejected, and inputs that fail the AuthPromptFailureException check compare as equal.
 */
package o

import java.util.Comparator
import kotlin.jvm.internal.Intrinsics

internal object FocusModifierComparator : Comparator<setNavigationIcon?> {
    override fun compare(
        icon: setNavigationIcon?,
        icon1: setNavigationIcon?,
    ): Int {
        if (icon == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        }
        if (icon1 == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        }
        // If either value fails this check, the pair counts as equal before any anchor is looked
        // at.
        if (!AuthPromptFailureException.RemoteActionCompatParcelizer(icon)) {
            return 0
        }
        if (!AuthPromptFailureException.RemoteActionCompatParcelizer(icon1)) {
            return 0
        }
        var i = 0
        val dependencies = icon.`MediaBrowserCompat$CustomActionResultReceiver`
        var anchor: layoutChildWithAnchor? = null
        val anchor1: layoutChildWithAnchor?
        anchor1 = if (dependencies != null) dependencies.`MediaSessionCompat$ResultReceiverWrapper$1` else null
        if (anchor1 == null) {
            throw IllegalStateException("Required value was null.".toString())
        } else {
            val dependencies1 = icon1.`MediaBrowserCompat$CustomActionResultReceiver`
            if (dependencies1 != null) {
                anchor = dependencies1.`MediaSessionCompat$ResultReceiverWrapper$1`
            }
            if (anchor == null) {
                throw IllegalStateException("Required value was null.".toString())
            } else if (Intrinsics.areEqual(anchor1, anchor)) {
                return 0
            } else {
                val tint = ancestors(anchor1)
                val tint1 = ancestors(anchor)
                // This is the last index both chains share. For example, chains of 4 and 3 nodes
                // give min 2, so indices 0 through 2 are compared.
                val min = Math.min(tint.RemoteActionCompatParcelizer - 1, tint1.RemoteActionCompatParcelizer - 1)
                if (min >= 0) {
                    while (true) {
                        if (!Intrinsics.areEqual(tint.`MediaBrowserCompat$CustomActionResultReceiver`[i], tint1.`MediaBrowserCompat$CustomActionResultReceiver`[i])) {
                            // The first index where the chains differ holds the first pair of
                            // distinct ancestors. Comparing their PlaybackStateCompat values gives
                            // the result, with the smaller value ordered first.
                            return Intrinsics.compare(
                                (tint.`MediaBrowserCompat$CustomActionResultReceiver`[i] as layoutChildWithAnchor).PlaybackStateCompat,
                                (tint1.`MediaBrowserCompat$CustomActionResultReceiver`[i] as layoutChildWithAnchor).PlaybackStateCompat,
                            )
                        }
                        if (i == min) {
                            break
                        }
                        i++
                    }
                }
                // This is reached when every shared index matches, which happens when one anchor
                // is an ancestor of the other.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.".toString())
            }
        }
    }

    // Collects the node and all its parents, the root ending up first.
    private fun ancestors(anchor: layoutChildWithAnchor?): applyTrackTint<layoutChildWithAnchor> {
        // The chain starts with room for 16 entries.
        val tint = applyTrackTint<layoutChildWithAnchor>(arrayOfNulls<layoutChildWithAnchor>(16))
        var node = anchor
        while (node != null) {
            tint.RemoteActionCompatParcelizer(0, node)
            // The walk stops when the parent accessor returns null, which marks the root.
            node = node.`MediaSessionCompat$QueueItem$1`()
        }
        return tint
    }
}
