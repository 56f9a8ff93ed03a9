/*
 * Forwards restart, show and hide requests for the soft keyboard to the system InputMethodManager,
 * passing 0 as the flags.
 */
package common

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardController(context: Context): KeyboardCallbacks {
    /**
     * Resolved on first use with no synchronization; the !! throws if the context returns no such
     * service.
     */
    private val inputMethodManager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
    }

    override fun restartInput(view: View) = inputMethodManager.value.restartInput(view)

    override fun showInput(view: View) {
        inputMethodManager.value.showSoftInput(view, 0)
    }

    override fun hideInput(binder: IBinder) {
        inputMethodManager.value.hideSoftInputFromWindow(binder, 0)
    }
}
