/*
 * Click handler that runs the MoreItemView's onMenuItemClick callback when one is set and does
 * nothing when it is null.
 */
package o

import android.view.View
import com.bp.mobile.bpme.settingslibrary.ui.customviews.MoreItemView

class MoreItemClickListener(private val moreItemView: MoreItemView) : View.OnClickListener {

    override fun onClick(v: View) {
        moreItemView.onMenuItemClick?.invoke()
    }
}
