package o

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import shared.EventTracker

/**
 * The click handling AppCenterEventButton installs: tracks the button's name (when set), then
 * hands the button itself to the original listener.
 */
class ButtonClickWrapper(
        private val button: AppCenterEventButton,
        private val listener: View.OnClickListener) : View.OnClickListener {

    override fun onClick(view: View) {
        button.buttonName?.let { EventTracker.track(it, button.context) }
        listener.onClick(button)
    }
}
