/*
 * View contract for a card entry screen, on top of BaseView: the presenter clears or closes the
 * form, marks field and request errors, toggles submit, and returns saved or bound cards.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface ParseTaskView : BaseView {
    fun clearForm()

    fun showErrorDialog(string: String, value: String)

    fun showConfirmation()

    fun closeScreen()

    fun onCardSaved(payloadResponse: PayloadResponse)

    fun bindCard(payloadResponse: PayloadResponse, biometricMode: Int)

    fun getEnteredText(): String

    fun hideFieldError(contactField: ContactField)

    fun stringFor(string: Int): String

    fun setSubmitEnabled(bool: Boolean)

    fun showFieldError(contactField: ContactField)

    fun showLoggedOutViews()

    fun showRequestError()
}
