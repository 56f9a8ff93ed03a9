/*
 * Builds the account screen and serves as its presenter's view. onViewCreated binds the presenter
 * to the fragment, attaches click handling to the rows, and adds referral and gifting buttons when
 * the shared configuration has a dialog manager. It then asks the presenter to load cards, payment
 * details, loyalty or rating info, car washes and rewards. onResume sets up the navigator header,
 * refreshes the account when the cached card list is empty, asks the presenter to refresh every
 * section and registers landing actions for adding a card and opening the chatbot. The presenter
 * calls back the view methods below, which change text, images, visibility and progress bars on
 * views looked up by id. The later one-line overrides map the header view's calls onto those same
 * methods.
 */
package app
import o.ConfigurationReader

import o.TransitionType
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.bp.mobile.bpme.uk.R
import com.google.android.material.snackbar.Snackbar
import o.InteractionResponse.IdResponse as AccountAnalytics
import shared.InteractionType as AccountType

/**
 * Abstract and generic in P, so basePresenter is typed as an AccountPresenter, and the companion
 * factory builds DefaultAccountFragment as the concrete type. The fragment is its own click
 * listener, so every row click is routed through onClick.
 */
abstract class AccountFragment<P : AccountPresenter> : BaseFragment<P>(), View.OnClickListener, o.HeaderView {

    /**
     * Read from the arguments in onCreate and false by default.
     */
    private var displayedFromPreorderScreen = false

    /**
     * Holds the snackbar last built by showToast, so onPause, dismissSnackbar and the snackbar's
     * own dismiss action can close it. It stays null until showToast gets past its early returns.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis fallback covers a fragment created without arguments or without the key;
        // newInstance always sets it.
        displayedFromPreorderScreen = arguments?.getBoolean(DISPLAYED_FROM_PREORDER_SCREEN) ?: false
        // Needed for onPrepareOptionsMenu to be called, which then empties the menu for this
        // screen.
        setHasOptionsMenu(true)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself; the
     * container only supplies layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(2131558615, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any load call below, so the presenter already holds this view when those
        // loads call back into it.
        basePresenter.initView(this)

        // Only these four rows get the listener here; the car wash row receives it later, through
        // setCarWashesClickable(true).
        view.findViewById<ConstraintLayout>(R.id.main_payment_method_container).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.past_purchases_container).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.loyalty_container).setOnClickListener(this)
        view.findViewById<CustomRowItem>(R.id.chat_with_us_section).setOnClickListener(this)

        // Creates the shared ConfigurationReader on first use; the same null check comes before
        // every access to it in this class.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val dialogManager = ConfigurationReader.instance.dialogManager
        // Both buttons are added only when a dialog manager exists; otherwise the two placeholders
        // stay empty. javaClass.name is the runtime subclass name, for example
        // app.DefaultAccountFragment when built by newInstance.
        if (dialogManager != null) {
            view.findViewById<FrameLayout>(R.id.open_referral_button_placeholder).addView(
                dialogManager.createButton(
                    requireContext(),
                    AccountType.REFERRAL_ACCOUNT,
                    true,
                    false,
                    javaClass.name
                )
            )
            view.findViewById<FrameLayout>(R.id.open_gifting_button_placeholder).addView(
                dialogManager.createButton(
                    requireContext(),
                    AccountType.GIFTING_ACCOUNT,
                    true,
                    false,
                    javaClass.name
                )
            )
        }

        // These three calls run in this order on every view creation; the no-account text is
        // handed to the presenter between loading cards and loading card details.
        basePresenter.loadCards()
        basePresenter.showNoPaymentAccount("No payment account added")
        basePresenter.loadPaymentCardDetails()

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A loyalty card takes precedence over rating info. With a loyalty card, loadLoyaltyCard
        // runs; with only rating info, loadRatingCard runs; with neither, the loyalty group is
        // hidden at once without asking the presenter.
        if (ConfigurationReader.instance.loyaltyCard != null) {
            basePresenter.loadLoyaltyCard()
        } else {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance.ratingInfo != null) {
                basePresenter.loadRatingCard()
            } else {
                view.findViewById<Group>(R.id.group_loyalty).visibility = View.GONE
            }
        }

        basePresenter.loadCarWashes()
        basePresenter.loadRewards()
    }

    /**
     * The presenter's way to hide the same loyalty group that onViewCreated hides when neither
     * card source exists.
     */
    override fun hideLoyaltyGroup() {
        requireView().findViewById<Group>(R.id.group_loyalty).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Sets up the header on each resume with a title, a close icon, a background and a close
        // action. The close action logs an event, then presses back; activity?. makes the back
        // press a no-op once the fragment is detached.
        ConfigurationReader.instance.navigator.setUp(
            getString(2131888372),
            R.drawable.ic_close,
            R.drawable.gradient_background,
            {
                val message = getString(2131886482)
                EventLogger.logEvent(message, requireContext())
                activity?.onBackPressed()
            },
            0
        )

        // Creates the shared cards holder on first use, like ConfigurationReader.
        if (AccountCardsHolder.instance == null) {
            AccountCardsHolder.instance = AccountCardsHolder()
        }
        val accountCards = AccountCardsHolder.instance.cards
        // The == true check is false for a null list, so a refresh runs only for a list that
        // exists and is empty: null gives no refresh, an empty list does.
        if (accountCards?.isEmpty() == true) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.accountRefresher.refresh()
        }

        // Every section is refreshed on each resume, not only on first creation, so data shown
        // after returning from another screen is reloaded.
        basePresenter.refreshPaymentCards()
        basePresenter.refreshCarWashes()
        basePresenter.refreshRewards()
        basePresenter.refreshHelp()
        basePresenter.refreshRating()

        // Marks the account screen as open, then dispatches two actions whose lambdas capture
        // basePresenter and the shared configuration; they act only when LandingAction invokes
        // them.
        LandingAction.open(LandingAction.screens.ACCOUNT)
        LandingAction.dispatch(LandingAction.Action(LandingAction.screens.ADD_CARD) {
            basePresenter.onPaymentMethodClicked()
        })
        LandingAction.dispatch(LandingAction.Action(LandingAction.screens.CHATBOT) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.featureFlags.launchChatbot()
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, the earliest callback this class overrides.
        screenName = "account_screen"
    }

    override fun onPause() {
        super.onPause()

        // The snackbar is shown with LENGTH_INDEFINITE, so without this it would not close by
        // itself when the screen pauses.
        snackbar?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any progress indicator from BaseFragment once the fragment is destroyed.
        hideProgress()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs after the super call, so anything added to the menu is removed and the account
        // screen shows no options menu.
        menu.clear()
    }

    /**
     * setCardNumber and setCardNumberText both write the same text view; passing null empties it.
     */
    override fun setCardNumber(cardNumber: String?) {
        requireView().findViewById<TextView>(R.id.card_number_text_view).apply {
            text = cardNumber
        }
    }

    override fun setCardNumberText(cardNumberText: String?) {
        requireView().findViewById<TextView>(R.id.card_number_text_view).apply {
            text = cardNumberText
        }
    }

    override fun setLoyaltyCardNumber(number: String?) {
        requireView().findViewById<TextView>(R.id.loyalty_card_number_text_view).apply {
            text = number
        }
    }

    /**
     * setCreditCardImage sets the picture and setCreditCardDescription sets the accessibility
     * text, both on the same image view.
     */
    override fun setCreditCardImage(resId: Int) {
        requireView().findViewById<ImageView>(R.id.credit_card_image_view).setImageResource(resId)
    }

    override fun setCreditCardDescription(description: String?) {
        requireView().findViewById<ImageView>(R.id.credit_card_image_view).contentDescription = description
    }

    /**
     * Dispatches by view id; an id with no branch does nothing. The car wash branch fires only
     * while setCarWashesClickable(true) has attached this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.main_payment_method_container -> basePresenter.onPaymentMethodClicked()
            R.id.past_purchases_container -> {
                // The analytics event fires before the screen opens, on every click.
                AccountAnalytics.trackEvent("past_purchases")
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // The feature flag selects which past purchases screen opens; the tree has one
                // (the transaction history the More menu opens), so both open it.
                val pastPurchasesFragment = if (ConfigurationReader.instance.featureFlags.isNewPurchasesEnabled()) {
                    PastTransactionsFragment.newInstance()
                } else {
                    PastTransactionsFragment.newInstance()
                }
                openFragment(pastPurchasesFragment, TransitionType.SLIDE_RIGHT)
            }
            R.id.loyalty_container -> {
                AccountAnalytics.trackEvent("rewards_cards")
                basePresenter.onLoyaltyClicked()
            }
            R.id.car_washes_container -> {
                openFragment(CarWashesFragment.newFragment(), TransitionType.SLIDE_RIGHT)
            }
            R.id.chat_with_us_section -> {
                // Opening the chat is wrapped in doIfHasInternetConnectivity, using the same
                // navigator arguments as openFragment but with a slide-up transition.
                doIfHasInternetConnectivity {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance.navigator.openFragment(
                        // The chat is the virtual assistant, as the More menu's chatbot opens it.
                        o.VirtualAssistantFragment.newViewCache(),
                        true,
                        false,
                        TransitionType.SLIDE_UP
                    )
                }
            }
        }
    }

    /**
     * Fills the past purchases line with whatever message the presenter passes, null included.
     */
    override fun setPastPurchasesMessage(pastPurchasesMessage: String?) {
        requireView().findViewById<TextView>(R.id.past_purchase_no_text_view).apply {
            text = pastPurchasesMessage
        }
    }

    /**
     * Fills the loyalty row from the configuration's rating info (title and icon) and the wallet
     * service's loyalty number, then routes the number back through the presenter instead of
     * setting the text directly.
     */
    override fun showLoyaltyCard() {
        val loyaltyCardTextView = requireView().findViewById<TextView>(R.id.loyalty_card_text_view)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        loyaltyCardTextView.text = ConfigurationReader.instance.ratingInfo.title()
        requireView().findViewById<TextView>(R.id.loyalty_info_text_view).text = getString(2131888336)
        val activityContext = requireActivity()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        requireView().findViewById<ImageView>(R.id.loyalty_card_image_view).setImageDrawable(
            ContextCompat.getDrawable(
                activityContext,
                ConfigurationReader.instance.ratingInfo.iconRes()
            )
        )
        // The lookup passes activity, which is nullable here, unlike the requireActivity used for
        // the icon.
        val maskedNumber = ConfigurationReader.instance.walletService.getLoyaltyCardNumber(activity)
        // For example, 12345678 gives 5678, and a two- or three-character value passes through
        // whole. Null or a single character sends null.
        if (maskedNumber != null && maskedNumber.length > 1) {
            // Only the last four characters are shown
            basePresenter.showLoyaltyCardNumber(maskedNumber.takeLast(4))
        } else {
            basePresenter.showLoyaltyCardNumber(null)
        }
    }

    /**
     * Does nothing unless the configuration has a loyalty card. Unlike showLoyaltyCard, it also
     * sets the loyalty label, uses the card's own name and icon, and passes the full number.
     */
    override fun showRewardsCard() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.loyaltyCard != null) {
            val loyaltyCardTextView = requireView().findViewById<TextView>(R.id.loyalty_card_text_view)
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            loyaltyCardTextView.text = ConfigurationReader.instance.loyaltyCard.name(context)
            requireView().findViewById<TextView>(R.id.loyalty_info_text_view).text = getString(2131888326)
            requireView().findViewById<TextView>(R.id.loyalty_text_view).text = getString(2131888327)
            val activityContext = requireActivity()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            requireView().findViewById<ImageView>(R.id.loyalty_card_image_view).setImageDrawable(
                ContextCompat.getDrawable(
                    activityContext,
                    ConfigurationReader.instance.loyaltyCard.iconRes()
                )
            )
            val maskedNumber = ConfigurationReader.instance.walletService.getLoyaltyCardNumber(activity)
            // Same length rule as showLoyaltyCard: null or one character sends null, anything
            // longer is passed unchanged, e.g. 12345678 stays 12345678.
            if (maskedNumber != null && maskedNumber.length > 1) {
                basePresenter.showLoyaltyCardNumber(maskedNumber)
            } else {
                basePresenter.showLoyaltyCardNumber(null)
            }
        }
    }

    /**
     * Writes a fixed string and colour into the payment status view and makes it visible;
     * showCardStatus uses the same view but keeps its colour.
     */
    override fun showRatingStatus() {
        requireView().findViewById<TextView>(R.id.status_payment_cards).apply {
            text = getString(2131888354)
            setTextColor(ContextCompat.getColor(context, 2131099739))
            visibility = View.VISIBLE
        }
    }

    override fun showErrorDialog() {
        // getString needs an attached context, so the dialog is skipped when the fragment is no
        // longer added.
        if (isAdded) {
            showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
                getString(2131886762),
                getString(2131887952),
                false,
                getString(android.R.string.ok)
            )
        }
    }

    override fun showCardProgress() {
        // The card progress bar uses GONE when hidden, so it takes no layout space.
        requireView().findViewById<ProgressBar>(R.id.card_progress_bar).visibility = View.VISIBLE
    }

    override fun hideCardProgress() {
        requireView().findViewById<ProgressBar>(R.id.card_progress_bar).visibility = View.GONE
    }

    /**
     * The past purchase bar is toggled only for a logged-in user. Hiding uses INVISIBLE, which
     * keeps its space, while the car wash bar uses GONE.
     */
    override fun showPastPurchaseProgress() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.navigator.isLoggedIn()) {
            requireView().findViewById<ProgressBar>(R.id.past_purchase_progress_bar).visibility = View.VISIBLE
        }
    }

    override fun hidePastPurchaseProgress() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.navigator.isLoggedIn()) {
            requireView().findViewById<ProgressBar>(R.id.past_purchase_progress_bar).visibility = View.INVISIBLE
        }
    }

    override fun setPastPurchasesEnabled(enabled: Boolean) {
        // A disabled container still has the listener attached, but a disabled view does not
        // dispatch clicks.
        requireView().findViewById<ConstraintLayout>(R.id.past_purchases_container).isEnabled = enabled
    }

    /**
     * Every sub-screen this class opens goes through the navigator with the same two flags; only
     * the transition changes.
     */
    override fun openFragment(fragment: Fragment, transitionType: TransitionType) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.openFragment(fragment, true, false, transitionType)
    }

    /**
     * The spacer and the container are shown together; hideCarWashList reverses both.
     */
    override fun showCarWashes() {
        requireView().findViewById<View>(R.id.fourth_spacer).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.car_washes_container).visibility = View.VISIBLE
    }

    /**
     * Clickability is controlled by attaching or removing the shared listener, not by enabling the
     * view.
     */
    override fun setCarWashesClickable(isClickable: Boolean) {
        if (isClickable) {
            requireView().findViewById<ConstraintLayout>(R.id.car_washes_container).setOnClickListener(this)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.car_washes_container).setOnClickListener(null)
        }
    }

    /**
     * The safe call makes this a no-op before any snackbar has been built.
     */
    override fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Returns quietly when the fragment is detached, when no account toast is cached, or when the
     * toast has no message. Otherwise it builds an indefinite snackbar on the activity's
     * coordinator view and stores it in the field.
     */
    override fun showToast() {
        if (!isAdded) return
        val toast = LDToastsCache.getAccountsLDToast() ?: return
        val message = toast.message ?: return
        val mainView = requireActivity().findViewById<View>(R.id.coordinator)
        snackbar = SnackBarUtils.makeSnackbar(
            mainView,
            message,
            Snackbar.LENGTH_INDEFINITE,
            4
        )
        // A dismissable toast gets an action that marks the cached entry for its type as
        // dismissed, then closes the snackbar. If the map or the entry is missing, only the close
        // happens.
        if (toast.dismissable) {
            snackbar?.setAction("DISMISS") {
                val dismissedToast = LDToastsCache.getToastsMap()?.get(toast.type)
                dismissedToast?.dismissed = true
                snackbar?.dismiss()
            }
        } else {
            // A non-dismissable toast gets an empty action with no listener, so it stays until
            // onPause or dismissSnackbar closes it.
            snackbar?.setAction("", null)
        }
        val contentView = requireActivity().findViewById<View>(R.id.content)
        // The activity content is moved up before show, so the snackbar is placed once the layout
        // has shifted.
        SnackBarUtils.moveUp(contentView)
        snackbar?.show()
    }

    /**
     * Both car wash progress methods change the bar only for a logged-in user; otherwise its
     * visibility stays as it was.
     */
    override fun hideCarWashProgress() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.navigator.isLoggedIn()) {
            requireView().findViewById<ProgressBar>(R.id.purchased_car_washes_progress_bar).visibility = View.GONE
        }
    }

    override fun showCarWashProgress() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.navigator.isLoggedIn()) {
            requireView().findViewById<ProgressBar>(R.id.purchased_car_washes_progress_bar).visibility = View.VISIBLE
        }
    }

    /**
     * The three empty-state variants differ only in which string they write into the same text
     * view.
     */
    override fun showNoCarWashesOne() {
        requireView().findViewById<TextView>(R.id.purchased_car_washes_no_text_view).text =
            getString(2131886163)
    }

    override fun showNoCarWashesTwo() {
        requireView().findViewById<TextView>(R.id.purchased_car_washes_no_text_view).text =
            getString(2131886171)
    }

    override fun showNoCarWashesThree() {
        requireView().findViewById<TextView>(R.id.purchased_car_washes_no_text_view).text =
            getString(2131886152)
    }

    /**
     * Both tints set a colour filter on the same icon, each replacing the previous filter.
     */
    override fun tintCarWashIconDefault() {
        requireView().findViewById<ImageView>(R.id.car_wash_image_view).setColorFilter(
            ContextCompat.getColor(requireContext(), 2131099728)
        )
    }

    override fun tintCarWashIconAlt() {
        requireView().findViewById<ImageView>(R.id.car_wash_image_view).setColorFilter(
            ContextCompat.getColor(requireContext(), 2131100763)
        )
    }

    override fun setHelpVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden help rows take no space.
        requireView().findViewById<Group>(R.id.group_help).visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the rewards title and appends a new row each time it is called, so two calls give two
     * rows. With no context, no row is built and only the title changes.
     */
    override fun addRewardsRow() {
        requireView().findViewById<AppCompatTextView>(R.id.bpme_rewards_text_title).visibility = View.VISIBLE
        val title = getString(2131887814)
        val subTitle = getString(2131888316)
        val rewardsRow = context?.let { context ->
            CustomRowItem(
                context
            ).apply {
                imageDrawable = R.drawable.ic_referafriend
                this.title = title
                this.subTitle = subTitle
                dividerVisibility = false
                loading = false
                // The tap logs the refer-a-friend event before running the callback.
                setOnClickListener {
                    o.AnalyticsTracker.trackEvent("us_refer_a_friend_account_row", requireContext())
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    // Opens what the More menu's refer-a-friend row opens.
                    o.ReferFriendCallback()
                }
            }
        }

        // The row fills the container's width and wraps its content's height.
        rewardsRow?.let {
            requireView().findViewById<LinearLayoutCompat>(R.id.bpme_rewards_container).addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    // The account header's calls (o.HeaderView, HeaderPresenterImpl) on this screen's rows.
    // guess: the offer for an eligible card is the rewards row
    override fun showEligibleOffer() = addRewardsRow()
    override fun showPaymentAccountName(name: String?) = setCardNumberText(name)
    /**
     * Shows any status text and keeps the current colour, unlike showRatingStatus, which also sets
     * a colour.
     */
    override fun showCardStatus(status: String) {
        requireView().findViewById<TextView>(R.id.status_payment_cards).apply {
            text = status
            visibility = View.VISIBLE
        }
    }
    override fun showCardIcon(resId: Int) = setCreditCardImage(resId)
    override fun showCardType(cardType: String?) = setCreditCardDescription(cardType)
    /**
     * Starts a presenter load instead of changing any view directly.
     */
    override fun refreshPaymentAccount() = basePresenter.loadPaymentAccount()
    override fun hidePaymentAccountLoading() = hideCardProgress()
    override fun showRewardsLabel(label: String?) {
        requireView().findViewById<TextView>(R.id.loyalty_text_view).text = label
    }
    /**
     * An empty rewards state hides the whole loyalty group.
     */
    override fun showEmptyRewards() = hideLoyaltyGroup()
    override fun showPastPurchasesText(text: String) = setPastPurchasesMessage(text)
    override fun showPastPurchasesLoading() = showPastPurchaseProgress()
    override fun hidePastPurchasesLoading() = hidePastPurchaseProgress()
    /**
     * Only shows the car wash progress bar, so the same login check applies.
     */
    override fun loadTransactions() = showCarWashProgress()
    /**
     * Nulling the text empties the car wash message view.
     */
    override fun clearCarWashes() {
        requireView().findViewById<TextView>(R.id.purchased_car_washes_no_text_view).text = null
    }
    override fun showCarWashList() = showCarWashes()
    /**
     * Reverses showCarWashes by hiding both the spacer and the container.
     */
    override fun hideCarWashList() {
        requireView().findViewById<View>(R.id.fourth_spacer).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.car_washes_container).visibility = View.GONE
    }
    override fun hideCarWashLoading() = hideCarWashProgress()
    /**
     * Changes only whether the car wash row handles clicks; its visibility stays as it is.
     */
    override fun setCarWashVisible(visible: Boolean) = setCarWashesClickable(visible)
    override fun setHeaderTitle(title: String?) {
        // A no-op once the fragment has no activity.
        activity?.title = title
    }
    /**
     * Hands the call back to the presenter, which decides the title.
     */
    override fun showHeaderTitle() = basePresenter.showHeaderTitle()
    /**
     * The empty state uses the first car wash message variant.
     */
    override fun showEmptyState() = showNoCarWashesOne()
    override fun showLoading() = showCardProgress()
    /**
     * The error state and retry both show the same error dialog.
     */
    override fun showErrorState() = showErrorDialog()
    override fun showRetry() = showErrorDialog()
    override fun showSnackbar() = showToast()
    /**
     * Refresh is started by the presenter; the view does nothing itself.
     */
    override fun startRefresh() = basePresenter.startRefresh()

    companion object {
        // Bundle key shared by newInstance and onCreate; both must use the same constant.
        private const val DISPLAYED_FROM_PREORDER_SCREEN = "displayedFromPreorderScreen"

        @JvmStatic
        fun newInstance(displayedFromPreorderScreen: Boolean): DefaultAccountFragment {
            return DefaultAccountFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(DISPLAYED_FROM_PREORDER_SCREEN, displayedFromPreorderScreen)
                }
            }
        }
    }
}
