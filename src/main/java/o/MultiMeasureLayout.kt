/*
 * Emits a layout node and its children inside a restartable group. MultiMeasureLayout computes
 * dirty bits for each argument and skips the body when nothing changed. Otherwise it resolves the
 * modifier, reads three local values and creates or updates the node. It then writes the modifier,
 * the measure policy and those values onto the node, runs MultiMeasureInit for a new node and
 * calls content. materializerOf wraps MeasureContentLambda in the object returned by
 * addSystemView.
 */
package o

import o.FitWindowsFrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import o.`SearchView$SearchAutoComplete`
import o.`SearchView$SearchAutoComplete$4`
import o.addSystemView
import o.getHandler
import o.getMinWidth
import o.getOverflowIcon
import o.getSubtitle
import o.hasOptionsMenu
import o.isInBackStack
import o.layoutChildWithAnchor
import o.onDetachedFromLayoutParams
import o.setAttributeId
import o.setCardDetails
import o.setIconifiedByDefault

@Suppress("UNCHECKED_CAST")
fun materializerOf(
    modifier: getOverflowIcon
): setCardDetails<setIconifiedByDefault<setAttributeId>, Composer, Int, Unit> {
    val materializer = MeasureContentLambda(modifier)
    val lambda = addSystemView(-1586257396, true)
    lambda.read(materializer)
    // The cast to the function type is unchecked, which the suppression above covers.
    return lambda as setCardDetails<setIconifiedByDefault<setAttributeId>, Composer, Int, Unit>
}

/**
 * Emits a layout node whose children may be measured more than once.
 *
 * @param content Emits the children of the node.
 * @param measurePolicy Measures and positions the children.
 */
fun MultiMeasureLayout(
    modifier: getOverflowIcon?,
    content: (Composer, Int) -> Unit,
    measurePolicy: getMinWidth,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val groupComposer = composer.startRestartGroup(1949933075)
    // Bits 1, 2 and 4 of defaults mark modifier, content and measurePolicy as defaulted. A
    // defaulted argument gets its whole field set (6, 0x30 or 0x180).
    val modifierDefaulted = defaults and 1
    var dirty: Int
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (groupComposer.read(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (groupComposer.read(content)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (groupComposer.read(measurePolicy)) 256 else 128)
    }
    // Skipping requires each field to hold its lowest value and bit 0 to be clear. With changed 0
    // and all reads false, dirty is 2|16|128 = 146 and the test passes. If the modifier read
    // returns true, dirty is 148, and 148 and 0x2db gives 144, so the body runs.
    if ((dirty and 0x2db) == 146 && groupComposer.`MediaSessionCompat$QueueItem$1`()) {
        groupComposer.PlaybackStateCompat()
    } else {
        if (modifierDefaulted != 0) {
            // The default is substituted only when the body runs; restartModifier below carries it
            // into the restart lambda.
            currentModifier = getOverflowIcon.CustomActionResultReceiver_3
        }
        if (isTraceInProgress()) {
            // no trace output
        }
        val materialized = getSubtitle.RemoteActionCompatParcelizer(groupComposer, currentModifier)
        val menu = groupComposer.read(onDetachedFromLayoutParams.write()) as hasOptionsMenu
        val stack = groupComposer.read(onDetachedFromLayoutParams.RemoteActionCompatParcelizer()) as isInBackStack
        val handler = groupComposer.read(onDetachedFromLayoutParams.read()) as getHandler
        val nodeFactory = layoutChildWithAnchor.write.read()
        groupComposer.RemoteActionCompatParcelizer(-692256719)
        if (groupComposer.`RatingCompat$1`() !is FitWindowsFrameLayout) {
            throw IllegalStateException("Invalid applier")
        }
        groupComposer.ParcelableVolumeInfo()
        // nodeFactory is handed to write only on this branch, and MultiMeasureInit below is
        // applied under the same condition.
        if (groupComposer.`MediaSessionCompat$ResultReceiverWrapper`()) {
            groupComposer.write(nodeFactory)
        } else {
            groupComposer.`MediaSessionCompat$Token`()
        }
        groupComposer.`MediaBrowserCompat$CustomActionResultReceiver`()
        // Five values are written in order, each with its own accessor from setAttributeId.write:
        // the modifier, the measure policy, then the three locals read above.
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            groupComposer, materialized, setAttributeId.write.RemoteActionCompatParcelizer()
        )
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            groupComposer, measurePolicy, setAttributeId.write.IconCompatParcelizer()
        )
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            groupComposer, menu, setAttributeId.write.write()
        )
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            groupComposer, stack, setAttributeId.write.read()
        )
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            groupComposer, handler, setAttributeId.write.MediaDescriptionCompat()
        )
        if (groupComposer.`MediaSessionCompat$ResultReceiverWrapper`()) {
            groupComposer.write(Unit, `SearchView$SearchAutoComplete$4`(MultiMeasureInit))
        }
        groupComposer.read()
        // Moves content's field (dirty bits 4–6) down to bits 1–3, so content bits 0x10 give 2 and
        // 0x30 give 6. The or 6 lands in bits that the shift drops.
        content(groupComposer, ((((dirty shl 3) and 0x380) or 6) shr 6) and 0xe)
        groupComposer.MediaDescriptionCompat()
        groupComposer.`MediaBrowserCompat$SearchResultReceiver`()
        if (isTraceInProgress()) {
            // no trace output
        }
    }
    val restartModifier = currentModifier
    val scope = groupComposer.`MediaBrowserCompat$MediaItem`()
    if (scope != null) {
        // The restarted call passes changed or 1. Bit 0 survives into dirty and lies inside the
        // 0x2db mask, so the skip test fails and the body runs again.
        scope.write { nextComposer: Composer, _: Int ->
            MultiMeasureLayout(restartModifier, content, measurePolicy, nextComposer, changed or 1, defaults)
        }
    }
}
