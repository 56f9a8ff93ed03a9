/*
 * Base for drawable vector tree nodes with an optional change callback.
 */
package o

import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope

sealed class VectorNode {
    open var callback: (() -> Unit)? = null

    abstract fun DrawingScope.draw()
}
