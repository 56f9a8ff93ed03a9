/*
 * View callback for finishing or cancelling, each with an optional refresh flag, plus visibility
 * and enabled toggles.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface ActionCallback : BaseView {
    fun onDone()
    fun onDone(refresh: Boolean)

    fun onCancel()
    fun onCancel(refresh: Boolean)

    fun setVisible(visible: Boolean)
    fun setEnabled(enabled: Boolean)
}
