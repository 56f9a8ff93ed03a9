package app

import android.graphics.RenderNode

// Releases the display list data held by a render node.
internal object RenderNodeHelper {

    fun discardDisplayList(renderNode: RenderNode) {
        // Only the recorded display list data is released, not the render node itself.
        renderNode.discardDisplayList()
    }
}
