/*
 * Holds optional action callbacks with a bottom padding, and turns a theme-aware color resource
 * into a packed Long.
 */
package o

import android.content.Context

class PrecomputedTextCompat(
    val onSelect: (() -> Unit)? = null,
    var contentPaddingBottom: ContentPaddingBottom = ContentPaddingBottom.defaultValue(),
    var onBack: (() -> Unit)? = null,
    var onRetry: (() -> Unit)? = null,
    var onConfirm: (() -> Unit)? = null,
    var onDone: (() -> Unit)? = null
)

internal object ResourceColors {

    /**
     * Reads the color resource [colorId] and packs its ARGB value into the upper 32 bits.
     */
    @JvmStatic
    fun packColor(context: Context, colorId: Int): Long {
        // toLong sign-extends the Int, but the 32-bit left shift drops those bits: 0xFF0000FF
        // becomes 0xFF0000FF00000000, ARGB on top, zeros below.
        return PackedColor.pack(
            UnsignedBits.toBits(
                UnsignedBits.toBits(
                    context.resources.getColor(colorId, context.theme).toLong()
                ) shl Int.SIZE_BITS
            )
        )
    }
}
