/*
 * Draws a path built from CircularFlow items, optionally trimmed to a window of its length, with
 * an optional fill and an optional stroke. The source path is kept in rippleContainer and the
 * trimmed result in rippleRoot, which both paints draw. Three dirty flags steer draw():
 * needsRebuild regenerates the source path, needsLayout only re-trims it, and needsPopup recreates
 * the PopupLayout cached for the stroke.
 */
package o

import android.graphics.PathMeasure

class ConstraintWidgetContainer : DrawNode() {

    private val carousel = Carousel()

    private var popupLayout: PopupLayout? = null

    private val rippleContainer: RippleContainer = PathImpl()
    val rippleRoot: RippleContainer = PathImpl()
    var fill: PaintSource? = null
    var stroke: PaintSource? = null

    var label: String = ""

    var scale: Float = 1f

    var spacing: Int = PathDefaults.defaultSpacing()

    var items: List<CircularFlow> = PathDefaults.defaultItems()

    var itemScale: Float = 1f

    var popupWidth: Float = 0f

    var marginStart: Int = PathDefaults.defaultMarginStart()

    var marginEnd: Int = PathDefaults.defaultMarginEnd()

    var elevation: Float = 4f

    var needsPopup: Boolean = true

    var needsLayout: Boolean = true

    var needsRebuild: Boolean = true

    /**
     * The measurer is created only when a trimmed path is first needed, and NONE mode does no
     * locking.
     */
    private val pathLazy: Lazy<PathSegmentMeasure> =
        lazy(LazyThreadSafetyMode.NONE) { AndroidPathSegmentMeasure(PathMeasure()) }

    /**
     * The offsets are fractions of path length, and offset shifts the whole window modulo 1.
     */
    var startOffset: Float = 0f

    var endOffset: Float = 1f

    var offset: Float = 0f

    private fun updatePath() {
        rippleRoot.reset()
        // A full window copies the whole path, so offset has no effect.
        if (startOffset == 0f && endOffset == 1f) {
            RippleContainer.addPath(rippleRoot, rippleContainer, null)
        } else {
            pathLazy.value.setPath(rippleContainer)

            val size = pathLazy.value.length()

            // Example: startOffset 0.2, endOffset 1 and offset 0 on a path 100 long give start 20
            // and end 0, because 1 % 1 is 0. This draws 20..100 and an empty 0..0.
            val start = (startOffset + offset) % 1f * size
            val end = (endOffset + offset) % 1f * size

            // The shifted segment wraps past the end of the path, so it is drawn in two parts.
            if (start > end) {
                pathLazy.value.drawSegment(start, size, rippleRoot)
                pathLazy.value.drawSegment(0f, end, rippleRoot)
            } else {
                pathLazy.value.drawSegment(start, end, rippleRoot)
            }

        }
    }

    override fun draw(drawScope: DrawingScope) {
        if (needsRebuild) {
            carousel.elements.clear()
            rippleContainer.reset()

            carousel.elements.addAll(items)
            carousel.fillPath(rippleContainer)
            updatePath()
        } else if (needsLayout) {
            updatePath()
        }
        // Both flags are cleared after every draw, so later frames reuse rippleRoot until a flag
        // is set again.
        needsLayout = false
        needsRebuild = false

        fill?.let { drawScope.drawTo(rippleRoot, it, scale) }

        val strokePaint = stroke
        if (strokePaint != null) {
            var layout = popupLayout
            // The layout is rebuilt on request or when none exists yet, and is otherwise reused.
            if (needsPopup || layout == null) {
                layout = PopupLayout(popupWidth, elevation, marginStart, marginEnd)
                popupLayout = layout
                needsPopup = false
            }
            drawScope.drawTo(
                rippleRoot,
                strokePaint,
                itemScale,
                layout
            )
        }
    }

    override fun toString(): String {
        return rippleContainer.toString()
    }
}
