/*
 * Shows a transaction receipt: newInstance stores the receipt's data object in the shared
 * DataRegistry under a random UUID and passes that key, a reference id and two flags as fragment
 * arguments, which onCreate reads back. onViewCreated hands the data to the presenter, which then
 * fills the layout through the TransactionView callbacks below, covering location, fuel, vehicle,
 * order rows, promotions, payment and points. Toolbar and navigator come from a lazily created
 * shared ConfigurationReader instance, and the toolbar listener leads to dismiss. The share button
 * renders the scroll content, minus its trailing advert and buttons, into a PNG offered through a
 * chooser. Each pause publishes the parent FragmentManager unless dismiss has run first.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager

import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R
import app.Conversation as ConversationSaver
import app.FeedbackSectionGenerator
import androidx.core.content.FileProvider as FileUris
import o.ConfigurationReader as AppConfig
import o.DataRegistry as ReferenceStore
import com.google.android.material.textview.MaterialTextView

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID

abstract class BaseTransactionDetailsFragment<P : DetailsPresenter>: BaseFragment<P>(), TransactionView, ConversationSaver {

    /**
     * Read from the arguments in onCreate; it becomes the presenter's input and the feedback
     * section's source only when dataReference is null.
     */
    protected var paydiantReferenceId: String? = null
    /**
     * Holds whatever the registry lookup returns for the UUID argument, so the object itself never
     * passes through the Bundle.
     */
    protected var dataReference: Any? = null
    /**
     * Cleared only by dismiss, so the pause caused by a toolbar dismiss is not published to
     * subscribers.
     */
    private var shouldNotifyOnPause = true
    /**
     * PublishSubject delivers each emission only to observers subscribed at that moment, so
     * callers must subscribe via subscribeToOnPause before the pause they want to see.
     */
    private val pauseSubject: PublishSubject<FragmentManager> = PublishSubject.create()

    companion object {
        // Builds the concrete receipt screen; the data object stays in memory in the registry and
        // only its UUID string goes into the arguments. closeMenuButton must be non-null because
        // of the !! below, and @JvmOverloads gives Java callers a three-argument form with
        // isFromPastPurchaseList false.
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            paydiantReferenceId: String?,
            referenceObject: Any,
            closeMenuButton: Boolean?,
            isFromPastPurchaseList: Boolean = false
        ): TransactionReceiptFragment {
            // Registry is created on first use; onCreate repeats the same check, so either entry
            // point can run first.
            if (ReferenceStore.instance == null) {
                ReferenceStore.instance = ReferenceStore()
            }
            val referenceStore = ReferenceStore.instance
            val referenceId = if (referenceObject != null) {
                // A fresh random key per call, so two receipts opened together never overwrite
                // each other's registry entry.
                val id = UUID.randomUUID()
                referenceStore.entries[id] = referenceObject
                id
            } else {
                null
            }

            val args = Bundle().apply {
                // These keys are read back in onCreate and onViewCreated with exactly this
                // spelling; renaming one side alone makes the lookup return the default.
                putString("ARGUMENT_DATA_REFERENCE_ID", referenceId?.toString())
                putString("ARGUMENT_PAYDIANT_REFERENCE_ID", paydiantReferenceId)
                putBoolean("ARGUMENT_CLOSE_MENU_BUTTON", closeMenuButton!!)
                putBoolean("ARGUMENT_IS_FROM_PAST_PURHASE_LIST", isFromPastPurchaseList)
            }
            val fragment = TransactionReceiptFragment()
            fragment.arguments = args
            return fragment
        }

        // Writes the rendered receipt to the cache directory, exposes it as a FileProvider content
        // URI, grants read access to every app that can handle the chooser, and starts it; nothing
        // happens when getContent returns null.
        private fun shareReceipt(request: BaseTransactionDetailsFragment<out DetailsPresenter>) {
            val content = getContent(request)

            if (content != null) {
                val context = request.requireActivity()

                // mkdirs does nothing when the folder already exists, so repeated shares reuse it.
                val transactionsCacheDir = File(context.cacheDir, "transactions")
                transactionsCacheDir.mkdirs()

                // Named after the current time in milliseconds, so successive shares produce
                // distinct files.
                val receiptFile = File(transactionsCacheDir, "${Date().time}.png")
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value 100 has no effect.
                FileOutputStream(receiptFile).use {
                    content.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                // The file is removed only when the JVM exits, so it must survive long enough for
                // the receiving app to read it.
                receiptFile.deleteOnExit()

                val packageName = context.applicationContext.packageName
                // The authority must match a FileProvider declared as "<package>.provider", and
                // the file must sit under a path that provider exposes, otherwise getUriForFile
                // throws.
                val uri = FileUris.getUriForFile(context, "$packageName.provider", receiptFile)

                val intent = Intent(Intent.ACTION_SEND).apply {
                    // Needed because startActivity may be called from a context outside an
                    // activity task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/png"
                }

                val chooser = Intent.createChooser(intent, "")
                // Each app that resolves the chooser intent is granted read access to the URI
                // explicitly, in addition to the grant flag on the intent.
                val list = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
                list.forEach {
                    val packageName = it.activityInfo.packageName
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                context.startActivity(chooser)
            }
        }

        // Returns null when the scroll view has no child; otherwise draws the child into a bitmap
        // shorter than the child by the advert height plus two button heights.
        private fun getContent(request: BaseTransactionDetailsFragment<out DetailsPresenter>): Bitmap? {
            val scrollView = request.requireView().findViewById<ScrollView>(R.id.scroll_container)
            val scrollViewChild = scrollView.getChildAt(0) ?: return null

            val shareButtonHeight = request.requireView().findViewById<AppCompatButton>(R.id.button_share).height
            val advertHeight = request.requireView().findViewById<FrameLayout>(R.id.receipt_view).height
            // The share button's height is doubled to stand for both trailing buttons.
            val buttonsHeight = (shareButtonHeight * 2)

            val unwantedHeight = advertHeight + buttonsHeight
            // Example: child height 2400, advert 300, share button 150 gives 2400 − (300 + 300) =
            // 1800 pixels of receipt.
            val height = scrollViewChild.height - unwantedHeight
            val bitmap = Bitmap.createBitmap(scrollViewChild.width, height, Bitmap.Config.ARGB_8888)

            // The background is painted first so transparent parts of the content are not
            // transparent in the PNG; white is used when the scroll view has no background.
            val bgDrawable = scrollView.background
            val canvas = Canvas(bitmap)
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            // Anything the scroll content draws below the bitmap height is clipped, which drops the
            // trailing advert and buttons.
            scrollViewChild.draw(canvas)
            return bitmap
        }

        // Suppresses the next pause notification, detaches the toolbar listener so it cannot fire
        // again for this fragment, then sends a back press to the activity if still attached.
        private fun dismiss(request: BaseTransactionDetailsFragment<out DetailsPresenter>) {
            request.shouldNotifyOnPause = false
            if (AppConfig.instance == null) {
                AppConfig.instance = AppConfig()
            }
            AppConfig.instance.toolbar.setListener(null)
            request.activity?.onBackPressed()
        }
    }

    /**
     * Called by the loyalty action button set up in showLoyaltyStatus and showLoyaltyMessage; the
     * default does nothing and subclasses override it.
     */
    open fun onReceiptReady() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the screen name exists before onCreate and any later base-class use.
        screenName = "transaction_details_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataReferenceId = arguments?.getString("ARGUMENT_DATA_REFERENCE_ID")
        if (ReferenceStore.instance == null) {
            ReferenceStore.instance = ReferenceStore()
        }
        // A missing or unknown id leaves dataReference as whatever the lookup returns for it,
        // which onViewCreated then falls back from.
        dataReference = ReferenceStore.instance.lookup(dataReferenceId)
        paydiantReferenceId = arguments?.getString("ARGUMENT_PAYDIANT_REFERENCE_ID")
        // The close menu is enabled only when the argument is true; a missing argument or missing
        // Bundle gives false.
        setHasOptionsMenu(arguments?.getBoolean("ARGUMENT_CLOSE_MENU_BUTTON", false) ?: false)
    }

    /**
     * Toolbar content is reapplied on every resume, so returning from another screen restores this
     * screen's title, back icon and background.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.instance == null) {
            AppConfig.instance = AppConfig()
        }
        AppConfig.instance.toolbar.apply {
            addContentView()
            setup(getString(R.string.card_list_receipt), R.drawable.ic_back, R.drawable.gradient_background)
        }
    }

    override fun onPause() {
        super.onPause()
        // Emits the parent FragmentManager; after dismiss has cleared the flag, no further pauses
        // are emitted.
        if (shouldNotifyOnPause) pauseSubject.onNext(parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.loyalty_purchase_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is handed over before loadData so the presenter can call the show methods as
        // soon as data arrives.
        basePresenter.initView(this)
        // Fallback order is data object, then reference id, then an empty string, so loadData
        // always gets a non-null value.
        basePresenter.loadData(dataReference ?: paydiantReferenceId ?: "")

        // The comparison with true means a missing argument or missing Bundle also installs the
        // dismiss listener; only an explicit true skips it.
        if (arguments?.getBoolean("ARGUMENT_IS_FROM_PAST_PURHASE_LIST", false) != true) {
            if (AppConfig.instance == null) {
                AppConfig.instance = AppConfig()
            }
            AppConfig.instance.toolbar.setListener {
                dismiss(this@BaseTransactionDetailsFragment)
            }
        }

        getView()?.findViewById<AppCompatButton>(R.id.button_share)?.apply {
            val text = getString(R.string.receipt_details_share)
            // Example: text "Share" (length 5) becomes "Share icon" (length 10); the span covers
            // indexes 6 to 10, so the image replaces the word icon and the space stays.
            val icon = ImageSpan(requireContext(), R.drawable.ic_share_no_padding, ImageSpan.ALIGN_BASELINE)
            val builder = StringBuilder()
                .append(text)
                .append(" ")
                .append("icon") // Placeholder replaced by the image span
            val spannable = SpannableString(builder.toString())
            spannable.setSpan(icon, text.length + 1, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(spannable)

            // Sharing reads the current layout at click time, so whatever the presenter has filled
            // in by then is what gets rendered.
            setOnClickListener { shareReceipt(this@BaseTransactionDetailsFragment) }
        }

        if (AppConfig.instance == null) {
            AppConfig.instance = AppConfig()
        }
        // The rating card's view comes from the feedback section provider (as DetailItemsFactory's).
        val landing = FeedbackSectionGenerator()
        // This fragment is passed both as the first and third argument; a null result or a null
        // view hides the rating card instead of showing an empty one.
        val attachmentData = landing.createView(
            this@BaseTransactionDetailsFragment,
            dataReference ?: paydiantReferenceId,
            this@BaseTransactionDetailsFragment
        )

        val ratingView = attachmentData?.view
        if (ratingView != null) {
            requireView().findViewById<CardView>(R.id.rating_card).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.rating_view).addView(ratingView)
        } else {
            requireView().findViewById<CardView>(R.id.rating_card).visibility = View.GONE
        }

        // Called last, after the presenter, toolbar, share button and rating card are all in
        // place.
        basePresenter.onViewShown()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds this menu's items after those from the base class; onOptionsItemSelected handles
        // the close item.
        inflater.inflate(R.menu.menu_system_dark, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Sets a bottom slide transition, shows a toast, then pops the navigator; returning
            // true marks the item as handled.
            R.id.menu_action_close_screen -> {
                enterTransition = SlideTransition(Gravity.BOTTOM)

                val content = getString(R.string.offline_notifier_goodbye)
                val context = requireContext()
                ToastUtils.showToast(content, context)

                if (AppConfig.instance == null) {
                    AppConfig.instance = AppConfig()
                }
                AppConfig.instance.navigator.pop()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null pump number hides both the value and its header, so no empty row remains.
     */
    final override fun showLocation(address: String, date: String, time: String, pumpNumber: String?) {
        requireView().findViewById<MaterialTextView>(R.id.address).text = address
        requireView().findViewById<MaterialTextView>(R.id.date).text = date
        requireView().findViewById<MaterialTextView>(R.id.time).text = time
        if (pumpNumber != null) {
            requireView().findViewById<MaterialTextView>(R.id.pump_number).text = pumpNumber
        } else {
            requireView().findViewById<MaterialTextView>(R.id.pump_number).visibility = View.GONE
            requireView().findViewById<MaterialTextView>(R.id.pump_number_header).visibility = View.GONE
        }
    }

    final override fun showFuel(fuelType: String, pricePerLitre: String, litres: String) {
        requireView().findViewById<MaterialTextView>(R.id.fuel_type).text = fuelType
        requireView().findViewById<MaterialTextView>(R.id.price_per_litre).text = pricePerLitre
        // The litres value is inserted into a formatted string resource rather than shown raw.
        requireView().findViewById<MaterialTextView>(R.id.litres_fuelled).text = getString(R.string.litres_fuelled_value, litres)
    }

    /**
     * Each group is only ever made visible here, never hidden, so visibility for empty values
     * comes from the layout's initial state.
     */
    final override fun showVehicle(vehicleCode: String?, vehicleRegistration: String?, vehicleMileage: String?, additionalInformation: String?) {
        if (!vehicleCode.isNullOrEmpty()) {
            requireView().findViewById<Group>(R.id.vehicle_code_group).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.vehicle_code).text = vehicleCode
        }

        if (!additionalInformation.isNullOrEmpty()) {
            requireView().findViewById<Group>(R.id.additional_information_group).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.additional_information).text = additionalInformation
        }

        // The outer row shows when either value is present; each inner group is then shown or
        // hidden separately. Example: registration "AB12" with null mileage shows only the
        // registration group, while the hidden mileage text is set to the unknown string.
        if (!vehicleRegistration.isNullOrEmpty() || !vehicleMileage.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.vehicle_millage_group).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.vehicle_registration_group).visibility = if (vehicleRegistration.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.vehicle_mileage_group).visibility = if (vehicleMileage.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.vehicle_registration).text = vehicleRegistration ?: getString(R.string.unknown_text)
            requireView().findViewById<MaterialTextView>(R.id.vehicle_mileage).text = vehicleMileage ?: getString(R.string.unknown_text)
        }
    }

    final override fun hideFuelCard() {
        // Hides the whole fuel card for transactions where the presenter decides fuel details do
        // not apply.
        requireView().findViewById<CardView>(R.id.fuel_card_view).visibility = View.GONE
    }

    /**
     * Each call appends one row and makes the order card visible; rows are never cleared, so a
     * repeated call for the same item shows it twice.
     */
    final override fun addOrderItem(name: String, description: String?, amount: String, quantity: String) {
        requireView().findViewById<CardView>(R.id.order_card_view).visibility = View.VISIBLE

        val orderItem = layoutInflater.inflate(R.layout.order_item, null)
        orderItem.findViewById<MaterialTextView>(R.id.name).text = name

        val descriptionTextView = orderItem.findViewById<MaterialTextView>(R.id.description)
        if (description.isNullOrEmpty()) {
            // Empty or null descriptions collapse the line instead of leaving a blank gap.
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.text = description
        }

        orderItem.findViewById<MaterialTextView>(R.id.amount).text = amount
        val quantityValue = getString(R.string.quantity_value, quantity)
        orderItem.findViewById<MaterialTextView>(R.id.quantity).text = quantityValue

        requireView().findViewById<LinearLayout>(R.id.order_layout).apply {
            addView(orderItem)
        }
    }

    /**
     * Appends one promotion row per call. Example: text "1.00" with isDiscount true is passed
     * through the minus-value format string, while isDiscount false shows "1.00" unchanged.
     */
    final override fun addOrderPromotion(text: String, isDiscount: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.order_promotions_layout).visibility = View.VISIBLE

        val promotionLayout = layoutInflater.inflate(R.layout.order_promotion, null)
        val promotionValue = if (isDiscount) getString(R.string.loyalty_receipt_value_with_minus, text) else text
        promotionLayout.findViewById<MaterialTextView>(R.id.value).text = promotionValue
        requireView().findViewById<LinearLayout>(R.id.order_promotions_layout).apply {
            addView(promotionLayout)
        }
    }

    /**
     * An empty payment method hides both the method and its header, while the method value and
     * payment id are set regardless.
     */
    final override fun showPaymentSummary(subtotal: String, totalIncludingTax: String, paymentMethod: String, paymentMethodIcon: Int, paymentMethodValue: String, paymentId: String) {
        requireView().findViewById<MaterialTextView>(R.id.subtotal_value).text = subtotal
        requireView().findViewById<MaterialTextView>(R.id.total_including_tax).text = totalIncludingTax

        requireView().findViewById<MaterialTextView>(R.id.payment_method).apply {
            if (paymentMethod.isNotEmpty()) {
                visibility = View.VISIBLE
                requireView().findViewById<MaterialTextView>(R.id.payment_method_header).visibility = View.VISIBLE
                text = paymentMethod
                setCompoundDrawablesWithIntrinsicBounds(null, null, CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), paymentMethodIcon), null)
            } else {
                visibility = View.GONE
                requireView().findViewById<MaterialTextView>(R.id.payment_method_header).visibility = View.GONE
            }
        }
        requireView().findViewById<MaterialTextView>(R.id.payment_method_value).text = paymentMethodValue
        requireView().findViewById<MaterialTextView>(R.id.payment_id).text = paymentId
    }

    /**
     * Replaces the rewards card with the message card; the message comes from the status's
     * resource id and the action button opens onReceiptReady.
     */
    final override fun showLoyaltyStatus(status: LoyaltyStatus) {
        requireView().findViewById<CardView>(R.id.rewards_card).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.rewards_loyalty_message_card).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.rewards_loyalty_action_button).setOnClickListener { onReceiptReady() }
        requireView().findViewById<MaterialTextView>(R.id.rewards_loyalty_message).text = getString(status.resId)
        requireView().findViewById<MaterialTextView>(R.id.rewards_loyalty_action_button_title).text = getString(2131888203)
        requireView().findViewById<MaterialTextView>(R.id.rewards_loyalty_action_button_subtitle).text = getString(2131888206)
    }

    /**
     * Same card swap as showLoyaltyStatus, but with a ready-made message and the button titles
     * left as they are.
     */
    final override fun showLoyaltyMessage(message: String) {
        requireView().findViewById<CardView>(R.id.rewards_card).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.rewards_loyalty_message_card).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.rewards_loyalty_action_button).setOnClickListener { onReceiptReady() }
        requireView().findViewById<MaterialTextView>(R.id.rewards_loyalty_message).text = message
    }

    final override fun showPoints(
        pointsEarned: String?,
        bonusPoints: String?,
        basePoints: String?,
        pointsBalance: String?,
        currencyEquivalent: String?,
        currencySymbol: String?
    ) {
        // True when either value is non-empty. Example: bonus "" and base null gives false; bonus
        // "5" and base null gives true and shows both rows, with base keeping its layout text.
        val hasExtraPoints = bonusPoints?.isEmpty() == false || basePoints?.isEmpty() == false

        pointsEarned?.let {
            requireView().findViewById<MaterialTextView>(R.id.points_earned).text = it
        }
        pointsBalance?.let {
            requireView().findViewById<MaterialTextView>(R.id.points_balance).text = it
        }
        if (hasExtraPoints) {
            requireView().findViewById<MaterialTextView>(R.id.bonus_points_header).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.bonus_points).apply {
                visibility = View.VISIBLE
                // A null value leaves the layout's existing text in place.
                bonusPoints?.let {
                    text = it
                }
            }
            requireView().findViewById<MaterialTextView>(R.id.base_points_header).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.base_points).apply {
                visibility = View.VISIBLE
                basePoints?.let {
                    text = it
                }
            }
        }
        // Both header and value appear only for a non-empty equivalent; the header formats the
        // symbol, and a null symbol is passed to the format as is.
        if (!currencyEquivalent.isNullOrEmpty()) {
            requireView().findViewById<MaterialTextView>(R.id.currency_equivalent_header).apply {
                visibility = View.VISIBLE
                text = getString(R.string.points_money_equivalent_currency_header, currencySymbol)
            }
            requireView().findViewById<MaterialTextView>(R.id.currency_equivalent).apply {
                visibility = View.VISIBLE
                // Only an exact "0" is replaced by a dash; "0.00" with symbol "£" prints as
                // "£0.00".
                text = if (currencyEquivalent.equals("0", false)) {
                    "-"
                } else {
                    "$currencySymbol$currencyEquivalent"
                }
            }
        }
    }

    final override fun showRedeemedPoints(redeemed: String?, moneyEquivalent: String?) {
        // A null redeemed value leaves the whole group hidden; a null money equivalent still shows
        // the row with empty text.
        redeemed?.let {
            requireView().findViewById<Group>(R.id.redeemed_points_group).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.points_redeemed_and_money_equivalent_header).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.points_redeemed_and_money_equivalent).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.points_redeemed).text = getString(R.string.loyalty_points_redeemed_value, it)
            requireView().findViewById<MaterialTextView>(R.id.points_redeemed_and_money_equivalent).text = moneyEquivalent
        }
    }

    /**
     * Returns the same subject each time, so every subscriber sees the same pause stream.
     */
    override fun subscribeToOnPause(): PublishSubject<FragmentManager> = pauseSubject

    override fun getGenerationLabel() = GeneratorLabel.RECEIPT_DETAILS

    /**
     * Presenter errors have no visible effect on this screen, because the body is empty.
     */
    override fun onErrorThrown(content: String) { }

    /**
     * Lets the presenter show or hide the share button after data loads.
     */
    final override fun setShareVisible(visible: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.button_share).visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * The redesigned receipt as newInstance builds it: this screen presented by TransactionPresenter with
 * its loyalty half, app.DistanceFormatter (the first commit gave this concrete class the classic
 * screen's name, TransactionDetailsFragment).
 */
class TransactionReceiptFragment : BaseTransactionDetailsFragment<TransactionPresenter<TransactionView>>() {
    /**
     * Each call builds a new presenter from the current context.
     */
    override fun getPresenter(): TransactionPresenter<TransactionView> = app.DistanceFormatter(requireContext())
}
