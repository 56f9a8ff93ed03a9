/*
 * Declares the display side of a user profile screen for a presenter to drive. It covers progress
 * and refresh indicators and an empty state, and name, email, phone and title fields with
 * verification flags. It also covers error messages, a rating prompt, navigating back, and
 * enabling the save action or the whole form.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface UserInfoView : BaseView {

    override fun showProgress()

    override fun hideProgress()

    fun showEmptyState()

    fun showValue(value: String, editable: Boolean)

    fun showName(firstName: String, lastName: String)

    fun showPhoneNumber(number: String, verified: Boolean)

    fun showTitle(title: String)

    fun showError(message: String)

    override fun hideKeyboard()

    fun showEmail(email: String)

    fun showDetails(firstName: String, lastName: String, emailVerified: Boolean, phoneVerified: Boolean)

    fun navigateBack()

    fun setRefreshing(refreshing: Boolean)

    fun showRatingPrompt()

    fun setSaveEnabled(enabled: Boolean)

    fun setEnabled(enabled: Boolean)
}
