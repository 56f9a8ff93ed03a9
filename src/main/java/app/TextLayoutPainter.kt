/*
 * Paints a laid-out text result on a canvas. It clips to the layout size when the paragraphs are
 * larger or overflowed, unless overflow is visible. With a brush, a group of at most one entry or
 * a solid brush goes through GroupPainting, and a shader brush is drawn paragraph by paragraph.
 * Without a brush, each paragraph is drawn in the foreground color. Each canvas.save is paired
 * with a restore.
 */
package app

import android.graphics.Matrix

object TextLayoutPainter {
    @JvmStatic
    fun draw(canvas: DrawCanvas, result: LayoutResult) {
        // Example: a width of 100 with paragraphs 120 wide needs clipping, but not if the overflow
        // mode is visible.
        val needsClipping = (PackedSize.width(result.size) < result.paragraphs.width ||
                result.paragraphs.overflowed ||
                PackedSize.height(result.size) < result.paragraphs.height) &&
                !Overflow.isSame(result.input.overflow, Overflow.Companion.visible())
        if (needsClipping) {
            val width = PackedSize.width(result.size).toFloat()
            val height = PackedSize.height(result.size).toFloat()
            // width in the high 32 bits, height in the low 32 bits
            val bounds = RectFactory.fromOffsetAndSize(
                PointOffset.Companion.zero(),
                AreaSize.fromPacked((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL))
            )
            // Saved before the clip so the restore in finally removes only the clip.
            canvas.save()
            canvas.clipRect(bounds, ClipMode.Companion.intersect())
        }
        try {
            val brush = result.input.style.spanStyle.foreground.brush()
            if (brush != null) {
                val group = result.paragraphs
                val alpha = result.input.style.spanStyle.foreground.alpha()
                val shadow = result.input.style.spanStyle.shadow
                val decoration = result.input.style.spanStyle.decoration
                canvas.save()
                // With zero or one entry the group path is used whatever the brush type.
                if (group.entries.size <= 1) {
                    GroupPainting.drawWithBrush(group, canvas, brush, alpha, shadow, decoration)
                } else if (brush is SolidPaintBrush) {
                    GroupPainting.drawWithBrush(group, canvas, brush, alpha, shadow, decoration)
                } else if (brush is ShaderPaintBrush) {
                    val entries = group.entries
                    val size = entries.size
                    var maxWidth = 0.0f
                    var totalHeight = 0.0f
                    for (i in 0 until size) {
                        val entry = entries[i]
                        totalHeight += entry.paragraph.height()
                        maxWidth = Math.max(maxWidth, entry.paragraph.width())
                    }
                    AreaSize.fromPacked((maxWidth.toBits().toLong() shl 32) or (totalHeight.toBits().toLong() and 0xffffffffL))
                    val shader = brush.shader()
                    val matrix = Matrix()
                    // The local matrix is read here, and setTranslate replaces it after each
                    // paragraph is drawn.
                    shader.getLocalMatrix(matrix)
                    val drawEntries = group.entries
                    val drawSize = drawEntries.size
                    // each paragraph is drawn with the shader shifted so that it continues across paragraphs
                    for (i in 0 until drawSize) {
                        val entry = drawEntries[i]
                        val paragraph = entry.paragraph
                        TextParagraph.drawWithBrush(paragraph, canvas, WrappedShaderBrush(shader), alpha, shadow, decoration, null)
                        // Moves the canvas down by this paragraph's height; the restore below
                        // undoes the accumulated translations.
                        canvas.translate(0.0f, entry.paragraph.height())
                        matrix.setTranslate(0.0f, -entry.paragraph.height())
                        shader.setLocalMatrix(matrix)
                    }
                }
                canvas.restore()
            } else {
                val group = result.paragraphs
                val color = result.input.style.spanStyle.foreground.color()
                val shadow = result.input.style.spanStyle.shadow
                val decoration = result.input.style.spanStyle.decoration
                canvas.save()
                val entries = group.entries
                val size = entries.size
                for (i in 0 until size) {
                    val entry = entries[i]
                    // Draws at the current translation. With heights 20 and 30, the second
                    // paragraph is drawn at y 20, and the total shift of 50 is undone by the
                    // restore below.
                    entry.paragraph.drawWithColor(canvas, color, shadow, decoration)
                    canvas.translate(0.0f, entry.paragraph.height())
                }
                canvas.restore()
            }
        } finally {
            // Pairs with the save before clipRect, and only when that clip was applied, even if
            // drawing threw.
            if (needsClipping) {
                canvas.restore()
            }
        }
    }
}
