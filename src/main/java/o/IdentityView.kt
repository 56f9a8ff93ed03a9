/*
 * View contract for account deletion: toggles progress, shows messages, failures and brand.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface IdentityView : BaseView {
    fun setProgressVisible(visible: Boolean)

    fun showMessage(message: String)

    fun showDeleteFailed()

    fun showBpmeBrand(isBpme: Boolean)
}
