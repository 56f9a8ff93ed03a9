/*
 * Compose Painter that draws a rectangle of an ImageBitmap, scaled to fill the whole draw area.
 * The source rectangle is fixed at construction and checked there. Alpha and the color filter come
 * in through the apply methods, and onDraw reads them. intrinsicSize reports the source size. The
 * suppression lets the code call the packed-Long constructors of PixelSize and PaintSize used
 * below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.geometry.Size as PaintSize
import androidx.compose.ui.graphics.ColorFilter as PaintColorFilter
import androidx.compose.ui.graphics.FilterQuality as ImageQuality
import androidx.compose.ui.graphics.ImageBitmap as PaintImage
import androidx.compose.ui.graphics.drawscope.DrawScope as PaintScope
import androidx.compose.ui.graphics.painter.Painter as BasePainter
import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.IntSize as PixelSize

import kotlin.math.roundToInt

/**
 * With a 100x50 image, the default srcSize packs 100 into the high 32 bits and 50 into the low
 * bits, giving PixelSize(100, 50).
 */
class ImagePainter(
    private val image: PaintImage,
    private val srcOffset: PixelOffset = PixelOffset.Zero,
    // Width in the upper 32 bits, height in the lower 32 bits.
    private val srcSize: PixelSize = PixelSize(
        (image.width.toLong() shl 32) or (image.height.toLong() and 0xffffffffL)
    ),
) : BasePainter() {

    /**
     * It is part of equals and hashCode, so changing it changes equality.
     */
    internal var filterQuality: ImageQuality = PaintScope.DefaultFilterQuality

    init {
        // Throws IllegalArgumentException if the rectangle leaves the image: for a 100x50 image,
        // offset (10, 5) with size (80, 40) passes, since 90 ≤ 100 and 45 ≤ 50.
        require(
            srcOffset.x >= 0 && srcOffset.y >= 0 && srcSize.width >= 0 && srcSize.height >= 0 &&
                srcOffset.x + srcSize.width <= image.width && srcOffset.y + srcSize.height <= image.height
        )
    }

    private val intrinsicPixelSize: PixelSize = srcSize

    private var alpha: Float = 1.0f

    private var colorFilter: PaintColorFilter? = null

    override fun PaintScope.onDraw() {
        // The destination size is the scope size rounded to whole pixels, packed as width/height.
        val dstSize = PixelSize(
            (size.width.roundToInt().toLong() shl 32) or (size.height.roundToInt().toLong() and 0xffffffffL)
        )
        // A scope of 120.6 by 40.4 gives a destination of 121 by 40 pixels, and the source
        // rectangle is stretched to fit it.
        drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }

    override val intrinsicSize: PaintSize
        get() {
            val width = intrinsicPixelSize.width.toFloat()
            val height = intrinsicPixelSize.height.toFloat()
            // Size packs the float bit patterns of width and height, so 80 by 40 becomes Size(80f,
            // 40f).
            return PaintSize((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL))
        }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: PaintColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Alpha and colorFilter are left out, so two painters that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImagePainter) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (srcOffset != other.srcOffset) {
            return false
        }
        if (srcSize != other.srcSize) {
            return false
        }
        if (filterQuality != other.filterQuality) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return ((image.hashCode() * 31 + srcOffset.hashCode()) * 31 + srcSize.hashCode()) * 31 +
            filterQuality.hashCode()
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, filterQuality=$filterQuality)"
    }
}
