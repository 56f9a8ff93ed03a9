/*
 * A base fragment for a screen where the user checks fuel payment details before unlocking a pump.
 * It gives loading and actions to basePresenter, and the presenter reports back through the
 * EngagementView methods that fill in the rows, icons and vehicle details. Pressing the close
 * button goes to unlockPump. requestSignedPayload builds a JSON request from the account URI,
 * amount and pump number, sends it to scaManager, and then continues to payment, shows a conflict
 * dialog or shows a retry dialog. ConfigurationReader.instance is created on demand before each
 * use. Views are looked up through a cache that lives as long as the view hierarchy.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.commonlibrary.ui.widget.TitleSubtitleView
import com.bp.mobile.bpme.uk.R
import app.BaseUnlockingPumpFragment
import android.transition.Slide

abstract class EngagementManifest<P : IntegrationConfigItem> :
    BaseFragment<P>(), EngagementView, View.OnClickListener, ProgressDialogHost {

    /**
     * JSON field names for the authentication request, plus the key under which the signed result
     * is stored in the payment parameters.
     */
    private val paymentAccountUriKey = "paymentAccountUri"
    private val fixedAmountKey = "fixedAmount"
    private val pumpNumberKey = "pumpNumber"
    private val signedPayloadKey = "SIGNED_PAYLOAD"

    /**
     * These four lateinit fields are read only by the JavaScript getters below, and reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var acsUrl: String

    private lateinit var payload: String

    private lateinit var cardinalToken: String

    private lateinit var transactionId: String

    /**
     * Maps a view id to the view already found for it; it is cleared in onDestroyView so that
     * views from a destroyed hierarchy are never returned.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_payforfuel_check_details, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set on attach, so the screen name is in place before any view callbacks run.
        screenName = "check_your_payforfuel_details_screen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is given this view before setUpViews issues its load calls, and the
        // progress state is reset before the loyalty card is requested.
        basePresenter.initView(this)
        setUpViews()
        setHasOptionsMenu(true)
        hideProgress()
        basePresenter.loadLoyaltyCard()
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching clears the screen manager's listener so it no longer points at this fragment.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.screenManager.setListener(null)
    }

    open fun setUpViews() {
        // Row messages are blanked here, and showFuelDetails later fills the subtitles of the same
        // three rows.
        findViewById<CustomRowItem>(R.id.location_row).message = ""
        findViewById<CustomRowItem>(R.id.pump_number_row).message = ""
        findViewById<CustomRowItem>(R.id.fuel_amount_row).message = ""
        // Fails early when the fragment is not attached to an activity
        requireActivity()
        basePresenter.loadNickname("Payment method")
        findViewById<CustomLoadingButton>(R.id.close_btn).setOnClickListener(this)
        basePresenter.loadFuelDetails()
        basePresenter.loadCardIcon()
    }

    override fun onResume() {
        super.onResume()
        // Both soft-input flags are combined with a bitwise or into one mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        setSnackbarVisibility(false)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.screenManager.addContentView()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The title, back icon and background are passed together with the back action, which runs
        // onCancel for analytics and back navigation.
        ConfigurationReader.instance!!.screenManager.setUp(
            getString(R.string.payforfuel_paying_for_fuel),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            { onCancel(this) },
            0
        )
        // Runs on every resume, not just the first time, so the account is checked again each time
        // the user returns to the screen.
        basePresenter.checkFuelAccount()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_close_screen) {
            // The close menu item sets a bottom slide transition, records an analytics action and
            // cancels the session; returning true marks the item as handled.
            enterTransition = Slide(Gravity.BOTTOM)
            val string = getString(2131886482)
            val context = requireContext()
            AnalyticsTracker.trackAction(string, context)
            PayForFuelSession.cancel()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onFragmentTransition(
        fragment: Fragment,
        addToBackStack: Boolean,
        transitionType: TransitionType
    ) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // This is the only place the fragment moves to another screen, and it goes through the
        // screen manager rather than the fragment manager directly.
        ConfigurationReader.instance!!.screenManager.replaceFragment(
            fragment,
            addToBackStack,
            false,
            transitionType
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_btn -> {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // On a supported device the pump unlock runs only when there is connectivity;
                // otherwise a long toast is shown and nothing is unlocked.
                if (ConfigurationReader.instance!!.deviceChecker.isSupported(
                        activity
                    )
                ) {
                    doIfHasInternetConnectivity {
                        basePresenter.unlockPump()
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.cybersource_syntax_error), Toast.LENGTH_LONG)
                        .show()

                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance!!.deviceChecker
                }

            }
        }
    }

    final override fun requestSignedPayload() {
        // "Full tank" maps to appNetworkRequest.fullTankAmount, and any other label is parsed with
        // toInt; for example, "40" becomes 40, while a non-numeric label throws
        // NumberFormatException.
        val amountString = chooseMileage.selectedAmount()
        // Fails early when the fragment is not attached to a context
        requireContext()
        val selectedAmount =
            if (amountString == "Full tank") appNetworkRequest.fullTankAmount else chooseMileage.selectedAmount().toInt()
        val gson = Gson()
        // Each value passes through toJsonElement, so a missing account URI or amount becomes
        // JsonNull, giving for example {"paymentAccountUri":null,"fixedAmount":40,"pumpNumber":…}.
        val contentoElemento = JsonObject().apply {
            add(paymentAccountUriKey, basePresenter.getSelectedAccount()?.paymentAccountURI?.toJsonElement())
            add(fixedAmountKey, selectedAmount?.toJsonElement())
            add(pumpNumberKey, chooseMileage.pumpNumber().toJsonElement())
        }

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The callback has three outcomes: success with an empty message shows the conflict
        // dialog; success with a message stores it under SIGNED_PAYLOAD and continues to payment;
        // any other result falls through to the retry dialog.
        ConfigurationReader.instance!!.scaManager.startAuthentication(this, requireActivity(), gson.toJson(contentoElemento)) { result, message ->
            if (result!!) {
                if (message!!.isEmpty()) {
                    showConflictDialog(this)
                    return@startAuthentication
                }
            }
            if (result) {
                if (message!!.isNotEmpty()) {
                    chooseMileage.paymentParams()[signedPayloadKey] =
                        message
                    basePresenter.continueToPayment()
                    return@startAuthentication
                }
            }
            showRetryDialog(this)
        }
    }

    final override fun sendSelectedAmount() {
        val chosenAmount = chooseMileage.selectedAmount()
        // The amount label and selection details are passed as they are; the presenter decides how
        // the 3-D Secure authorisation uses them.
        basePresenter.startThreeDsAuthorisation(
            chosenAmount,
            chooseMileage.selectionDetails()
        )
    }

    final override fun showSelectedAmount(amountLabel: String) {
        // Like the other show methods, this resolves its view through the cached findViewById.
        findViewById<AppCompatTextView>(R.id.payment_selected_amount).text = amountLabel
    }

    final override fun showPaymentImage(resId: Int) {
        findViewById<AppCompatImageView>(R.id.payment_image_view).setImageResource(resId)
    }

    final override fun showMissingReceiptInfo() {
        findViewById<AppCompatTextView>(R.id.receipt_text_title).text =
            getString(R.string.payforfuel_missing_receipt_title)
        findViewById<AppCompatTextView>(R.id.caption_email_text).text =
            getString(R.string.payforfuel_email_preference_caption)
        findViewById<AppCompatTextView>(R.id.info_text_view).text =
            getString(R.string.payforfuel_check_details_screen_info_text)
    }

    final override fun openPaymentProcessing() {
        basePresenter.openFragment(
            BaseUnlockingPumpFragment.newInstance(),
            TransitionType.SLIDE_RIGHT
        )
    }

    final override fun showAlertDialog(title: String, message: String, buttonText: Int) {
        // The dialog cannot be cancelled, and its empty click handler means the button only
        // dismisses it.
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> }
            .show()
    }

    @JavascriptInterface
    fun getAcsUrl(): String = acsUrl

    @JavascriptInterface
    fun getPayload(): String = payload

    @JavascriptInterface
    fun getTransactionID(): String = transactionId

    @JavascriptInterface
    fun getCardinalToken(): String = cardinalToken

    @JavascriptInterface
    fun cardinalValidation(data: String, jwt: String) {
        basePresenter.saveServerJwt(jwt)
    }

    @JavascriptInterface
    fun hideProgressFromJs() {
        hideProgress()
    }

    @JavascriptInterface
    fun showProgressFromJs() {
        // Fails early when the fragment is not attached to an activity
        requireActivity()
        showProgressWithText("Please wait...\n Checking your card details.")
    }

    final override fun popAndOpenPaymentProcessing() {
        // The work is posted to the UI thread because it changes fragments; nothing happens if
        // there is no activity, or if the screen manager refuses navigation.
        activity?.runOnUiThread {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance!!.screenManager.canNavigate()) {
                // The current screen is popped first, so the unlocking fragment replaces it rather
                // than stacking on top of it.
                activity?.supportFragmentManager?.popBackStack()
                basePresenter.openFragment(
                    BaseUnlockingPumpFragment.newInstance(),
                    TransitionType.SLIDE_RIGHT
                )
            }
        }
    }

    final override fun popCurrentScreen() {
        activity?.runOnUiThread {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance!!.screenManager.canNavigate()) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    final override fun showNoInternetDialog() {
        super.showNoInternetConnectionDialog()
    }

    final override fun setVehicleInformationVisibility(visibility: Int) {
        // The visibility value is passed straight through, for example View.GONE.
        findViewById<LinearLayoutCompat>(R.id.vehicle_information_container).visibility = visibility
    }

    final override fun showVehicleInformation(map: LinkedHashMap<String, String>) {
        // One TitleSubtitleView is appended per entry, in the LinkedHashMap's insertion order,
        // without removing existing children.
        val context = context
        if (context != null) {
            for (entry in map.entries) {
                val view = TitleSubtitleView(context)
                view.setAttributes(entry.key, entry.value)
                // Only the "Replacement vehicle" entry hides its subtitle and shows just its
                // title.
                if (entry.key == "Replacement vehicle") {
                    view.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
                }
                findViewById<LinearLayoutCompat>(R.id.vehicle_information_container).addView(view)
            }
        }
    }

    final override fun showFuelDetails(location: String, pumpNumber: String, amount: String, unit: String) {
        findViewById<CustomRowItem>(R.id.location_row).subTitle = location
        findViewById<CustomRowItem>(R.id.pump_number_row).subTitle = pumpNumber
        // Amount and unit are joined with no separator; for example, "20" and "L" give "20L".
        findViewById<CustomRowItem>(R.id.fuel_amount_row).subTitle = "$amount$unit"
    }

    override fun showProgress() {
        // Blocks input and shows the button spinner together; hideProgress reverses both.
        blockUi(true)
        findViewById<CustomLoadingButton>(R.id.close_btn).loading = true
    }

    override fun hideProgress() {
        blockUi(false)
        findViewById<CustomLoadingButton>(R.id.close_btn).loading = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they must be dropped before a new
        // view is created.
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> findViewById(viewId: Int): T {
        var view = viewCache[viewId]
        if (view == null) {
            view = getView()?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as T
    }

    companion object {
        /**
         * Returns app.PointsBurnFragment, not an instance of this class.
         */
        fun newInstance() = app.PointsBurnFragment()

        /** Called by EngagementRecords' dialog button; guess: nothing in the tree pins what it clears. */
        @JvmStatic
        fun clear() {
        }

        /**
         * Retrying starts a full new authentication by calling requestSignedPayload again.
         */
        private fun retryPayment(self: EngagementManifest<*>) = self.requestSignedPayload()

        private fun onCancel(self: EngagementManifest<*>) {
            // The analytics action is recorded before back navigation, while the fragment still
            // has a context.
            val string = self.getString(2131886324)
            val context = self.requireContext()
            AnalyticsTracker.trackAction(string, context)
            self.activity?.onBackPressed()
        }

        /**
         * The negative conflict button cancels the whole session before closing the dialog.
         */
        private fun onDialogCancel(di: DialogInterface) {
            PayForFuelSession.cancel()
            di.dismiss()
        }

        private fun onRetry(
            self: EngagementManifest<*>,
            di: DialogInterface
        ) {
            // Dialog click handlers run on the UI thread, so runOnUiThread runs the pop
            // immediately, before the dismiss.
            self.activity?.runOnUiThread {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                if (ConfigurationReader.instance!!.screenManager.canNavigate()) {
                    self.activity?.supportFragmentManager?.popBackStack()
                }
            }
            di.dismiss()
        }

        private fun showConflictDialog(self: EngagementManifest<*>) {
            // The conflict dialog cannot be cancelled, so the user must either cancel the session
            // or pop back.
            AlertDialog.Builder(self.requireContext())
                .setTitle(self.getString(R.string.conflict_popup_title))
                .setMessage(self.getString(R.string.conflict_message))
                .setCancelable(false)
                .setNegativeButton(self.getString(R.string.conflict_cancel)) { dialog, _ ->
                    onDialogCancel(dialog)
                }
                .setPositiveButton(self.getString(R.string.conflict_try_again)) { dialog, _ ->
                    onRetry(self, dialog)
                }
                .show()
        }

        private fun showRetryDialog(self: EngagementManifest<*>) {
            // The retry dialog has a single button and cannot be cancelled, so the only way out is
            // another authentication attempt.
            AlertDialog.Builder(self.requireContext())
                .setTitle(self.getString(R.string.retry_popup_title))
                .setMessage(self.getString(R.string.retry_message))
                .setCancelable(false)
                .setPositiveButton(self.getString(R.string.try_again)) { _, _ ->
                    retryPayment(self)
                }
                .show()
        }

        /**
         * Strings and numbers are wrapped as JSON primitives, and anything else, including null,
         * becomes JsonNull; for example, 40 gives 40 and null gives JsonNull.
         */
        private fun Any?.toJsonElement() = when (this) {
            is String -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            else -> JsonNull.INSTANCE
        }
    }
}
