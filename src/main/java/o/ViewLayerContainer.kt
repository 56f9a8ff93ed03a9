/*
 * Sets a Paint's platform blend mode from an integer mode via BlendModes, on API 29 and later
 * only.
 */
package o

import android.graphics.Paint
import android.os.Build
import androidx.annotation.RequiresApi

object ViewLayerContainer {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setBlendMode(paint: Paint, mode: Int) {
        paint.blendMode = BlendModes.toPlatformBlendMode(mode)
    }
}
