/*
 * Builds Bitmap instances with an explicit color space by mapping a ViewLayer value onto one of
 * the platform's named ColorSpace instances. createBitmap converts the integer config through
 * BitmapConfigs and resolves the color space through the colorSpace extension, then calls
 * Bitmap.createBitmap.
 */
package o

import android.graphics.Bitmap
import android.graphics.ColorSpace

internal object BitmapHelper {
    @JvmStatic
    fun createBitmap(
        width: Int,
        height: Int,
        bitmapConfig: Int,
        hasAlpha: Boolean,
        colorSpace: ViewLayer
    ): Bitmap {
        // The null first argument passes no DisplayMetrics, so no display density is applied; this
        // createBitmap overload needs API 26.
        return Bitmap.createBitmap(
            null,
            width,
            height,
            BitmapConfigs.toBitmapConfig(bitmapConfig),
            hasAlpha,
            colorSpace.colorSpace()
        )
    }

    @JvmStatic
    fun ViewLayer.colorSpace(): ColorSpace {
        // Matched by equality against the AndroidViewHolder constants; any other value falls back
        // to SRGB rather than failing.
        val named = when (this) {
            AndroidViewHolder.SRGB -> ColorSpace.Named.SRGB
            AndroidViewHolder.ACES -> ColorSpace.Named.ACES
            AndroidViewHolder.ACESCG -> ColorSpace.Named.ACESCG
            AndroidViewHolder.ADOBE_RGB -> ColorSpace.Named.ADOBE_RGB
            AndroidViewHolder.BT2020 -> ColorSpace.Named.BT2020
            AndroidViewHolder.BT709 -> ColorSpace.Named.BT709
            AndroidViewHolder.CIE_LAB -> ColorSpace.Named.CIE_LAB
            AndroidViewHolder.CIE_XYZ -> ColorSpace.Named.CIE_XYZ
            AndroidViewHolder.DCI_P3 -> ColorSpace.Named.DCI_P3
            AndroidViewHolder.DISPLAY_P3 -> ColorSpace.Named.DISPLAY_P3
            AndroidViewHolder.EXTENDED_SRGB -> ColorSpace.Named.EXTENDED_SRGB
            AndroidViewHolder.LINEAR_EXTENDED_SRGB -> ColorSpace.Named.LINEAR_EXTENDED_SRGB
            AndroidViewHolder.LINEAR_SRGB -> ColorSpace.Named.LINEAR_SRGB
            AndroidViewHolder.NTSC_1953 -> ColorSpace.Named.NTSC_1953
            AndroidViewHolder.PRO_PHOTO_RGB -> ColorSpace.Named.PRO_PHOTO_RGB
            AndroidViewHolder.SMPTE_C -> ColorSpace.Named.SMPTE_C
            else -> ColorSpace.Named.SRGB
        }
        return ColorSpace.get(named)
    }
}
