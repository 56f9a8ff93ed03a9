/*
 * Callbacks the gifting presenter uses to update email validity, amount text, loading, success and
 * invalid-email states.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface GiftingView : BaseView {

    fun showEmailValid(valid: Boolean)

    fun showSuccess(email: String, firstName: String, amount: String)

    fun showAmount(amount: String)

    fun showInvalidEmail()

    fun setLoading(loading: Boolean)
}
