/*
 * Draws a button whose text and left compound drawable stay together as one group, centred
 * horizontally. Every constructor sets start and vertical-centre gravity, so the framework first
 * places the content at the left edge. onDraw then shifts the whole canvas right by half the width
 * left over.
 */
package com.bp.mobile.bpme.commonlibrary.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import kotlin.math.max

class CustomDrawableAlignedButton : AppCenterEventButton {
    constructor(context: Context) : super(context) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

    }

    override fun onDraw(canvas: Canvas) {
        var textWidth = 0f
        var drawableWidth = 0
        var drawablePadding = 0
        // The space inside the horizontal padding that the content group is centred in.
        val maxWidth = (width - paddingLeft - paddingRight).toFloat()

        // Uses the right edge of the widest line as the text width. layout can be null before the
        // first measure, and then textWidth stays 0.
        layout?.let {
            for (i in 0 until it.lineCount) {
                textWidth = max(textWidth, it.getLineRight(i))
            }
        }

        val drawables: Array<Drawable?> = compoundDrawables
        val drawableLeft: Drawable? = drawables[0] // Left drawable
        drawableWidth = drawableLeft?.intrinsicWidth ?: 0

        // The gap between icon and text is counted only when both exist, because a lone icon or
        // lone text has no gap.
        if (textWidth > 0 && drawableLeft != null) {
            drawablePadding = compoundDrawablePadding
        }

        val totalContentWidth = textWidth + drawableWidth + drawablePadding

        // save and restore keep the translation from reaching anything drawn after this view.
        canvas.save()
        // Example: width 300 with padding 20 on each side gives maxWidth 260. Text 100 plus icon
        // 24 plus padding 8 gives 132, so the shift is (260 - 132) / 2 = 64. If the content is
        // wider than maxWidth, the shift is negative.
        val translateX = (maxWidth - totalContentWidth) / 2
        canvas.translate(translateX, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
