/*
 * Hosts a chatbot web page on top of JavascriptFragment, with a close toolbar and an error dialog
 * for page errors or a missing connection. Third-party cookies are allowed for the web view from
 * onViewCreated until onDestroyView. File uploads from the page go through a WebChromeClient that
 * stores the page's callback and opens a system chooser. onActivityResult then answers that
 * callback with the picked URIs or null. The stored callback links those two calls, and a new
 * request replaces one that was not answered.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.Messages as MessageHelper
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptFragment
import com.bp.mobile.bpme.uk.R

open class VirtualAssistantFragment : JavascriptFragment<BaseChatBotPresenter>(), ChatBotView {

    /**
     * This is the pending upload callback. It is set when the chooser opens and cleared once
     * answered, so a later result is ignored.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Ties the chooser's result back to onActivityResult.
     */
    private val fileChooserRequestCode = 1001

    override val title by lazy { getString(R.string.title_virtual_assitant) }

    override val url by lazy { ChatbotUrlProvider() }

    override fun getPresenter(): BaseChatBotPresenter =
        BaseChatBotPresenterImpl(requireContext(), SchedulerProvider.getInstance())

    override fun initToolbar() {
        // Create the shared toolbar holder on first use
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }

        ConfigurationReader.instance.toolbar.setUp(
            title,
            R.drawable.ic_close,
            R.drawable.gradient_background,
            { onCloseClicked() },
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "virtual_assistent_screen"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the screen is first shown.
        LandingAction.execute(LandingAction.destination.CHATBOT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onDestroyView turns this off again, so the permission lasts only while the view exists.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Nothing happens when a connection exists; without one the error dialog is shown.
        doIfHasInternetConnectivity(
            NoOpCallback,
            { showErrorDialog() },
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
    }

    override fun initWebView() {
        super.initWebView()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?,
                                           filePathCallback: ValueCallback<Array<Uri>>,
                                           fileChooserParams: FileChooserParams?): Boolean {
                // Keeps the page's callback for onActivityResult. Returning true tells the WebView
                // that this code will answer it.
                fileCallback = filePathCallback
                openFileChooser()
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on the chooser's own request code while an upload is pending.
        if (requestCode == fileChooserRequestCode && fileCallback != null) {
            // Stays null on cancel or missing data, which the page treats as no file chosen.
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    val dataString = this.dataString
                    val clipData = this.clipData
                    // A multiple selection arrives as clip data, with one URI per item; three
                    // picked files give three URIs.
                    if (clipData != null) {
                        val count = clipData.itemCount
                        results = Array(count) {
                            val item = clipData.getItemAt(it)
                            item.uri
                        }
                    }

                    // The data string is checked last, so when both are present it replaces the
                    // clip data list with one URI.
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // Answering and then clearing ends this request, so a repeated result with the same
            // code does nothing.
            fileCallback?.onReceiveValue(results)
            fileCallback = null
        }
    }

    /**
     * The same dialog serves both the offline case and page load errors.
     */
    fun showErrorDialog() {
        showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
            getString(2131886462),
            getString(2131886461),
            false,
            getString(2131887696)
        )
    }

    /**
     * Shows the error dialog after the base class's own handling.
     */
    override fun onReceivedError() {
        super.onReceivedError()
        showErrorDialog()
    }

    companion object {
        /**
         * Callable from Java as a static method. It returns a new fragment on each call.
         */
        @JvmStatic
        fun newViewCache() = VirtualAssistantFragment()
    }

    private fun openFileChooser() {
        // Asks for any openable file of any type. The result returns through
        // fileChooserRequestCode.
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            startActivityForResult(Intent.createChooser(this, ""), fileChooserRequestCode)
        }
    }

    // Toolbar close action: shows a message, then leaves the screen
    private fun onCloseClicked() {
        MessageHelper.show(getString(com.bp.mobile.bpme.uk.R.string.error_device_not_supported), requireContext())
        activity?.onBackPressed()
    }
}
