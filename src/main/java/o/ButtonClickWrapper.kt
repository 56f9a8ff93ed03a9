package o

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton

/**
 * Routes clicks through AppCenterEventButton.handleClick, which receives the original listener.
 */
class ButtonClickWrapper(
        private val button: AppCenterEventButton,
        private val listener: View.OnClickListener) : View.OnClickListener {

    override fun onClick(view: View) {
        AppCenterEventButton.handleClick(button, listener)
    }
}
