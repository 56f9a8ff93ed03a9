package o

/**
 * Stroke style made of a line width, a miter limit, a cap, a join and an optional path effect.
 *
 * @property width The thickness of the line.
 * @property miter The limit for the line's mitered corners.
 * @property cap The style used for the ends of the line.
 * @property join The style used where line segments meet.
 * @property pathEffect Effect applied to the stroke, if any.
 */
class PopupLayout(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: AndroidViewsHandler = AndroidViewsHandler.defaultValue(),
    val join: DrawChildContainer = DrawChildContainer.defaultValue(),
    val pathEffect: GestureCancellationException? = null
) : PaintStyle() {

    /**
     * Two strokes are equal only when all five properties match; a subclass instance also passes
     * the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupLayout) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    /**
     * Uses the same five properties as equals, so equal strokes hash alike; a null pathEffect adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
    }

    companion object {
        // Looks up the default cap and join when the class is loaded.
        init {
            AndroidViewsHandler.defaultValue()
            DrawChildContainer.defaultValue()
        }
    }
}
