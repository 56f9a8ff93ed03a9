/*
 * Opens a popup menu anchored at the end side of each clicked view. The menu is filled either from
 * the ViewWithPopupMenu's menu resource or by that view's own setup code.
 */
package o

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import com.bp.mobile.bpme.commonlibrary.ui.widget.ViewWithPopupMenu

class PopupMenuClickListener(
    private val menuView: ViewWithPopupMenu,
    private val menuCallback: PopupMenu.OnMenuItemClickListener?,
    private val activity: FragmentActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A new menu is built on every click, so its items are created again each time.
        PopupMenu(menuView.context, view, Gravity.END).apply {
            setOnMenuItemClickListener(menuCallback)
            // A resource id of zero means none is set, and the view fills the menu itself.
            if (menuView.menuResId != 0) {
                activity.menuInflater.inflate(menuView.menuResId, this.menu)
            } else {
                menuView.setupMenu(menuView.context, this.menu)
            }
            util.KeyboardUtils.hideKeyboard(activity)

            show()
        }
    }
}
