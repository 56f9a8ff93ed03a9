package common

import android.os.IBinder
import android.view.View

/**
 * Shows, hides and restarts the soft keyboard for a view (KeyboardController).
 */
interface KeyboardCallbacks {
    fun restartInput(view: View)

    fun showInput(view: View)

    fun hideInput(binder: IBinder)
}
