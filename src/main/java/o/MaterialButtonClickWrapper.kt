/*
 * Forwards each click to the wrapped listener, passing the button rather than the clicked view;
 * unlike ButtonClickWrapper, it tracks nothing.
 */
package o

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventMaterialButton

class MaterialButtonClickWrapper(
        private val button: AppCenterEventMaterialButton,
        private val listener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.onClick(button)
    }
}
