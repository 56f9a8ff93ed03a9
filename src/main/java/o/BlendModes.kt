package o

import android.graphics.BlendMode
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Blend modes held as ints (0 clear ... 28 luminosity, in the order of the platform's Porter-Duff
 * modes followed by its separable and non-separable modes) and their platform BlendMode.
 */
class BlendModes {
    companion object {
        /** The mode a new paint draws with: SRC_OVER. */
        fun defaultMode(): Int = 3

        /**
         * An unknown value draws as SRC_OVER, the default of a Paint.
         */
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.Q)
        fun toPlatformBlendMode(mode: Int): BlendMode = when (mode) {
            0 -> BlendMode.CLEAR
            1 -> BlendMode.SRC
            2 -> BlendMode.DST
            3 -> BlendMode.SRC_OVER
            4 -> BlendMode.DST_OVER
            5 -> BlendMode.SRC_IN
            6 -> BlendMode.DST_IN
            7 -> BlendMode.SRC_OUT
            8 -> BlendMode.DST_OUT
            9 -> BlendMode.SRC_ATOP
            10 -> BlendMode.DST_ATOP
            11 -> BlendMode.XOR
            12 -> BlendMode.PLUS
            13 -> BlendMode.MODULATE
            14 -> BlendMode.SCREEN
            15 -> BlendMode.OVERLAY
            16 -> BlendMode.DARKEN
            17 -> BlendMode.LIGHTEN
            18 -> BlendMode.COLOR_DODGE
            19 -> BlendMode.COLOR_BURN
            20 -> BlendMode.HARD_LIGHT
            21 -> BlendMode.SOFT_LIGHT
            22 -> BlendMode.DIFFERENCE
            23 -> BlendMode.EXCLUSION
            24 -> BlendMode.MULTIPLY
            25 -> BlendMode.HUE
            26 -> BlendMode.SATURATION
            27 -> BlendMode.COLOR
            28 -> BlendMode.LUMINOSITY
            else -> BlendMode.SRC_OVER
        }
    }
}
