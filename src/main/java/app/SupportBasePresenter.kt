/*
 * Declares presenter operations for loading, switching between display states, retrying and
 * submitting.
 */
package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface SupportBasePresenter : BasePresenter {

    fun showLoading()

    fun hideLoading()

    fun showContent()

    fun showEmpty()

    fun showError()

    fun showRetry()

    fun load()

    fun submit()

    /**
     * This submit form reports start, then either a string result with a success flag or a
     * failure.
     */
    fun submit(onStart: () -> Unit, onResult: (String, Boolean) -> Unit, onError: (Throwable) -> Unit)
}
