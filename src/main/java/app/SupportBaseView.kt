/*
 * Declares the view operations a presenter drives: enabling the button and input, toggling
 * progress and check marks, clearing input, and showing messages, titles, and the default or empty
 * state.
 */
package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface SupportBaseView : BaseView {

    fun setButtonEnabled(enabled: Boolean)

    override fun showProgress()

    fun setProgressVisible(visible: Boolean)

    fun showEmptyState()

    fun clearInput()

    fun showMessage(message: String)

    fun setCheckVisible(visible: Boolean)

    fun setInputEnabled(enabled: Boolean)

    fun showDefault()

    fun showTitle(title: String)
}
