package o

import android.graphics.RenderNode

internal object DataDir {
    /**
     * Applies the render effect of the given view to the render node, or clears it when there is no view.
     */
    fun setRenderEffect(
        renderNode: RenderNode,
        renderEffect: AndroidComposeView?,
    ) {
        // RenderNode.setRenderEffect exists only on newer Android API levels, so callers must
        // check the version first.
        renderNode.setRenderEffect(renderEffect?.asRenderEffect())
    }
}
