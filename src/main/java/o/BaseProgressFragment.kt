/*
 * Base fragment that binds a ProgressPresenter to itself once the view exists and shows
 * non-cancelable alert dialogs for it. View creation, loading changes and destroy all clear the
 * request on screenChangeListener. The card add and remove callbacks create the shared
 * ConfigurationReader singleton if it is missing. Only when its JSON request settings exist and
 * are enabled do they pop the back stack, and an add first publishes a success fragment result.
 * Two JavaScript-facing methods let web content show and hide the progress indicator.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.bp.mobile.bpme.R
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import common.ProgressPresenter

abstract class BaseProgressFragment<T : ProgressPresenter> : BaseFragment<T>(), AlertCapableView {

    /**
     * Set by onCardAdded before any configuration check; nothing here resets it.
     */
    var cardAdded: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this view only after super has created it, so presenter callbacks can
        // reach the view.
        basePresenter.initView(this)
        screenChangeListener?.setRequest(null)
    }

    /**
     * Back presses and outside touches cannot dismiss this dialog; only the OK button, handled by
     * the caller's listener, closes it.
     */
    final override fun showAlert(title: String, message: String, listener: DialogInterface.OnClickListener) {
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, listener)
                    .show()
        }
    }

    final override fun showErrorAlert(title: String, message: String, code: Int) {
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, DismissDialogClickListener(this))
                    .show()
        }
    }

    final override fun showNoInternetConnectionDialog() {
        super<BaseFragment>.showNoInternetConnectionDialog()
    }

    final override fun onLoadingChanged(loading: Boolean) {
        screenChangeListener?.setRequest(null)
    }

    override fun onCardAdded() {
        cardAdded = true
        activity?.let {
            // Created on first use so the non-null assertion below holds.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.jsonRequestSettings?.let { jsonConfig ->
                if (jsonConfig.isEnabled){
                    //provide fragment result
                    it.supportFragmentManager.setFragmentResult("CARD_ADDED_SUCCESSFULLY_KEY", bundleOf("IS_CARD_ADDED_SUCCESSFULLY" to true))
                    // The result is set before popping, so a listener registered for that key
                    // receives it as this screen leaves.
                    it.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    final override fun onCardRemoved() {
        activity?.let {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.jsonRequestSettings?.let { jsonConfig ->
                if (jsonConfig.isEnabled){
                    it.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    @JavascriptInterface
    fun hideProgressFromJs() {
        hideProgress()
    }

    @JavascriptInterface
    fun showProgressFromJs() {
        showProgressWithText(getString(R.string.progress_label_loading_processing))
    }

    override fun onDestroy() {
        super.onDestroy()
        screenChangeListener?.setRequest(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun dismissDialog(fragment: BaseProgressFragment<*>, dialog: DialogInterface) {
            fragment.basePresenter.onDialogDismissed()
            dialog.dismiss()
        }
    }

}
