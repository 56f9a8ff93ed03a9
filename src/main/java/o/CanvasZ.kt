package o

import android.graphics.Canvas

internal object CanvasZ {
    /**
     * Turns Z ordering on the canvas on or off.
     * */
    @JvmStatic
    public fun applyZ(canvas: Canvas, enable: Boolean) {
        // Canvas.enableZ and disableZ exist only from API level 29.
        if (enable) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }

    }
}
