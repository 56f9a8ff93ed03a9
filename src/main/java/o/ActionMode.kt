/*
 * Holds a stroke width and a brush and gives them value semantics, with toString labelling the
 * pair as BorderStroke. Callback.draw takes a Composer and a changed bitmask, works out which of
 * its two arguments changed, and either emits an EmptyLayout whose modifier draws onDraw behind
 * its content or skips the group. It then registers a restart lambda so that later recompositions
 * call draw again with the same arguments.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class ActionMode(
    internal val width: Float,

    internal val brush: Brush
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMode) return false

        if (!Dimensions.areEqual(width, other.width)) return false
        if (brush != other.brush) return false

        return true
    }

    /**
     * Built from the same two fields that equals compares, with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = Dimensions.hash(width)
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderStroke(width=${Dimensions.format(width)}, brush=$brush)"
    }

    object Callback {
        @JvmStatic
        fun draw(
            modifier: Modifier,
            onDraw: (DrawScope) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // The group opened here must be closed by endRestartGroup below on every path,
            // including the skip path.
            val restartComposer = composer.startRestartGroup(-932836462)
            // Marks which arguments changed since the last composition.
            val dirty = when {
                (changed and 0b1110) == 0 -> changed or (if (restartComposer.changed(modifier)) 0b0100 else 0b0010)
                else -> changed
            }.let {
                // Bits 4 to 6 belong to onDraw, just as bits 1 to 3 belong to modifier: 0b00100000
                // means changed and 0b00010000 means unchanged. A nonzero slot passed in by the
                // caller is kept as it is.
                when {
                    (it and 0b01110000) == 0 -> it or (if (restartComposer.changed(onDraw)) 0b00100000 else 0b00010000)
                    else -> it
                }
            }
            // Example: if both arguments are unchanged, dirty is 0b0010 or 0b00010000, which is
            // 0b00010010, so the group is skipped when the composer allows it. Any other bit under
            // the mask, including bit 0, forces the layout to be emitted.
            if ((dirty and 0b01011011) != 0b00010010 || !restartComposer.skipping) {
                EmptyLayout.place(
                    modifier.drawBehind(onDraw),
                    restartComposer,
                    0,
                )
            } else {
                // The output from the previous composition is kept without being re-emitted.
                restartComposer.skipToGroupEnd()
            }
            val scope = restartComposer.endRestartGroup()
            // A null scope means there is no restart lambda to register.
            if (scope == null) {
                return
            }
            // Bit 0 is outside both argument masks, so the slots are checked again, but it is
            // inside 0b01011011, so the restarted call never skips.
            scope.updateScope { nextComposer: Composer, _: Int ->
                draw(
                    modifier,
                    onDraw,
                    nextComposer,
                    changed or 0b0001,
                )
            }
        }
    }
}
