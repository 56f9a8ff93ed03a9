/*
 * Drives an amount-entry payment screen. It reacts to view events such as typing an amount,
 * picking an option, selecting a card or tapping continue, reads the current account and
 * preferences from the repository, and pushes results back to a view it holds only weakly. State
 * is shared through three places: the TextDisplay, which carries the chosen amount text and a
 * selected flag; the static AmountDefaults holder; and the lazily created ConfigurationReader
 * singleton, whose auth manager, feature flags, card store and payment service are consulted
 * throughout. Preferences are saved as one Gson-serialised UserPreferencesObject, so each writer
 * reloads the flags it does not change from the repository.
 */
package o

import o.AuthStatus as AuthState
import android.content.Context
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject
import com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.lang.ref.WeakReference

/**
 * Generic over the concrete view type so subclasses keep their own view interface. Context and
 * view are held through weak references, so view calls are skipped once a reference has cleared.
 */
open class Person<F : AmountEntryView>(context: Context, view: F, repository: PaymentRepository, textView: TextDisplay) : BasePresenterImpl<F>(), AmountEntryContract {

    companion object {
        /** Whether the share-points screens are free to use (o/Person.java's members). */
        @JvmField
        var inspectionDate = true

        /** Sets the flag as the success screen does when its view goes. */
        @JvmStatic
        fun markDestroyed(free: Boolean) {
            inspectionDate = free
        }
    }

    /**
     * The private setter lets outside code read the repository but not replace it.
     */
    var repository: PaymentRepository = repository
        private set
    /**
     * Holds the displayed amount text and the full-tank selected flag, which refreshLabel,
     * onLabelChanged and getLabelText read back.
     */
    var textView: TextDisplay = textView
        private set
    val contextRef: WeakReference<Context> = WeakReference(context)
    protected val viewRef: WeakReference<F> = WeakReference(view)

    // Selected account stashed while the payment service holds another selection
    private var pendingState: PayloadResponse? = null

    /**
     * The reminder flag picks which stored preference preAuth overwrites. True stores preAuth as
     * the final-amount reminder and keeps the repository's pre-authorisation value; false does the
     * reverse. For example, savePreferences(true, false) turns the reminder off and leaves
     * pre-auth as stored. The ideal-dialog flag is copied every time so the saved JSON keeps it.
     */
    final override fun savePreferences(reminder: Boolean, preAuth: Boolean) {
        val object1 = UserPreferencesObject()
        if (reminder) {
            object1.showReminderAboutFinalTransactionAmount = preAuth
            object1.showPreAuthorisation = repository.isPreAuthorisationEnabled()
        } else {
            object1.showReminderAboutFinalTransactionAmount = repository.isReminderEnabled()
            object1.showPreAuthorisation = preAuth
        }
        object1.showIdealPaymentDialog = repository.isIdealDialogEnabled()
        // Serialising with the runtime class hands the repository the whole preferences object as
        // one JSON string.
        repository.savePreferences(Gson().toJson(object1, object1.javaClass))
    }

    /**
     * Starts authentication only when the auth manager is enabled, the state is neither successful
     * nor pending, and needsAuth agrees; every other path shows the view's default state. A null
     * auth state counts as not authenticated and goes on to the needsAuth check.
     */
    final override fun openFuelView() {
        // ConfigurationReader.instance is created on first use, and the same guard is repeated
        // before each later access in this class.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        var captureRequired = false
        if (ConfigurationReader.instance.authManager.isEnabled()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            var state: AuthState? = ConfigurationReader.instance.authManager.getAuthState(contextRef.get())
            if (state != AuthState.AUTH_SUCCESSFUL && state != AuthState.AUTH_PENDING) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                if (ConfigurationReader.instance.authManager.needsAuth(contextRef.get())) {
                    captureRequired = true
                }
            }
        }
        if (captureRequired) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.authManager.startAuth(contextRef.get())
        } else {
            val view = viewRef.get()
            view?.showDefault()
        }
    }

    /**
     * Opens the fuel view only when the current account requires action and fuel is enabled; any
     * other case opens the default view.
     */
    final override fun onLoad() {
        if (requiresAction(repository.getCurrentAccount())) {
            if (repository.isFuelEnabled()) {
                val view = viewRef.get()
                view?.openFuelView()
                return
            }
        }
        val view = viewRef.get()
        view?.openDefaultView()
    }

    /**
     * The checks run in order and the first match wins: an available full-tank option, then a fuel
     * account needing action, then a selected option without a value. Only when none of them
     * applies does handleOption record the choice. So an available full-tank tap shows the
     * full-tank option even on an account that needs action.
     */
    override fun onOptionSelected(position: Int, option: PaymentOption, reminder: Boolean, current: String, fields: List<TextInputLayout>) {
        if (option is FullTankOption && repository.isOptionAvailable(position, reminder)) {
            val view = viewRef.get()
            view?.showFullTankOption()
            return
        } else if (requiresAction(repository.getCurrentAccount()) && repository.isFuelEnabled()) {
            val view = viewRef.get()
            view?.openFuelView()
            return
        } else if (option is SelectedOption && option.value == null) {
            val view = viewRef.get()
            view?.showNoSelection()
            return
        }
        handleOption(option, current, fields)
    }

    /**
     * Empty text is ignored, so clearing the field leaves the old label and button state in place.
     * A null formatted amount shows an empty label but is still passed to textView.setText.
     */
    override fun onAmountChanged(s: String, start: Int, count: Int) {
        if (s.isNotEmpty()) {
            val amount = AmountFormatter.format(s, start, count)
            var view = viewRef.get()
            if (view != null) {
                view.showLabel(amount ?: "")
                view.refresh()
                view.setVisible(false)
                view.hideKeyboard()
            }
            textView.setText(amount)
            // Re-run after each non-empty edit because the button state depends on the current
            // account, not on the amount text.
            updateEnabledState()
        }
    }

    final override fun getDefaultAmount(): Int {
        return AmountDefaults.ratingCount
    }

    /**
     * Falls back to the passed nickname when there is no account, or when the account lacks a card
     * number or nickname. For a complete account the order matters: a new account shows its
     * formatted number and ready state, then the expired and expires-soon statuses are checked,
     * and otherwise the account's own nickname is shown. The expires-soon and own-nickname
     * branches return without calling setLoading(false).
     */
    final override fun onCardSelected(cardNickname: String) {
        val view = viewRef.get()
        if (view == null) {
            return
        }
        if (!repository.hasAccount()) {
            view.showNickname(cardNickname)
            view.setLoading(false)
            return
        }
        val account = repository.getCurrentAccount()

        if (account == null) {
            view.showNickname(cardNickname)
            view.setLoading(false)
            return
        }
        if (!account.cardNumber.isNullOrEmpty() && !account.nickname.isNullOrEmpty()) {
            if (repository.isNewAccount(account)) {
                view.showCardNumber(repository.formatCardNumber(account))
                view.showReady()
                view.setLoading(false)
                return
            }
            if (account.creditCardStatus == CreditCardStatus.EXPIRED) {
                // the screen's context must still be alive
                contextRef.get()!!
                view.showStatus("Expired")
                showCardLogo()
                view.setLoading(false)
                return
            } else if (account.creditCardStatus == CreditCardStatus.EXPIRES_SOON) {
                // Same context requirement as the expired branch, but here the loading state is
                // left unchanged.
                contextRef.get()!!
                view.showStatus("Expires soon")
                showCardLogo()
                return
            }
            view.showNickname(account.nickname)
            showCardLogo()
            return
        }
        view.showNickname(cardNickname)
        view.setLoading(false)
    }

    /**
     * With stored preferences, the final-amount reminder flag chooses between showing the reminder
     * and going straight to payment. With no preferences, or with the view gone, control falls
     * through to proceedToPayment, which is again skipped when the view is null.
     */
    final override fun onContinueClicked(amount: String) {
        val preferences = repository.getUserPreferences()
        if (preferences != null) {
            if (!preferences.showReminderAboutFinalTransactionAmount) {
                val view = viewRef.get()
                if (view != null) {
                    view.proceedToPayment(amount)
                    return
                }
            } else {
                val view = viewRef.get()
                if (view != null) {
                    view.showReminder(amount)
                    return
                }
            }
        }
        val view = viewRef.get()
        view?.proceedToPayment(amount)
    }

    /**
     * Acts only when the position is above zero and no reminder text is given, then selects the
     * previous position; for example, position 3 selects 2.
     */
    final override fun onPositionChanged(position: Int, reminder: CharSequence?) {
        if (position == 0 || reminder != null) {
            return
        }
        val view = viewRef.get()
        view?.selectPosition(position - 1)
    }

    final override fun getLabelText(): String {
        return textView.getText()
    }

    /**
     * Shows the empty state only when no reminder text is passed.
     */
    final override fun onEmptyText(reminder: CharSequence?) {
        if (reminder == null) {
            val view = viewRef.get()
            view?.showEmpty()
        }
    }

    /**
     * Swaps the payment service's selected card with the one parked in AmountDefaults. Enabling
     * saves the current selection in pendingState, installs the parked card and clears the parked
     * slot. Disabling moves the current selection back into AmountDefaults and restores
     * pendingState. Calls must alternate, because two true calls in a row overwrite pendingState
     * with the card just installed. Nothing happens when the service is null.
     */
    final override fun setReminderEnabled(state: Boolean) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val object1 = ConfigurationReader.instance.paymentService
        if (object1 != null) {
            val ctx = contextRef.get()
            if (state) {
                pendingState = object1.getSelectedCard(ctx)
                object1.setSelectedCard(ctx, AmountDefaults.payloadResponse)
                AmountDefaults.payloadResponse = null
            } else {
                AmountDefaults.payloadResponse = object1.getSelectedCard(ctx)
                object1.setSelectedCard(ctx, pendingState)
                pendingState = null
            }
        }
    }

    /**
     * Works like savePreferences: only the ideal-dialog flag takes the new value, and the other
     * two are reloaded from the repository so the rewrite keeps them.
     */
    final override fun setIdealDialog(state: Boolean) {
        val obj = UserPreferencesObject()
        obj.showReminderAboutFinalTransactionAmount = repository.isReminderEnabled()
        obj.showPreAuthorisation = repository.isPreAuthorisationEnabled()
        obj.showIdealPaymentDialog = state
        repository.savePreferences(Gson().toJson(obj, obj.javaClass))
    }

    /**
     * A verified card store lists the cards; otherwise the view shows the payment selector and
     * then the card setup, in that order.
     */
    final override fun resume() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.cardStore.isVerified(contextRef.get())) {
            val view = viewRef.get()
            view?.showCardsList()
        } else {
            val view = viewRef.get()
            view?.showPaymentSelector()
            view?.showCardSetup()
        }
    }

    /**
     * The button stays enabled except in two cases: there is no current account, or the account's
     * card type is Credit_Visa, Credit_Master or Credit_AMEX (ignoring case) while payment auth is
     * on and the payment service finds no billing details. For example, a Credit_Visa account
     * without billing details disables the button when the flag is on and stays enabled when it is
     * off. Other card types are not disabled here.
     */
    fun updateEnabledState() {
        var enable = true
        val account = repository.getCurrentAccount()
        if (account != null) {
            val credit = account.cardType
            if (credit.equals("Credit_Visa", ignoreCase = true) ||
                    credit.equals("Credit_Master", ignoreCase = true) ||
                    credit.equals("Credit_AMEX", ignoreCase = true)) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // an eligible account keeps the button enabled
                var eligible = false
                if (ConfigurationReader.instance.featureFlags.isPaymentAuthEnabled()) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    if (ConfigurationReader.instance.paymentService.hasBillingDetails(repository.getCurrentAccount())) {
                        eligible = true
                    }
                }
                // The flag is read again, so a credit account missing billing details disables the
                // button only while payment auth is on.
                if (!eligible) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    if (ConfigurationReader.instance.featureFlags.isPaymentAuthEnabled()) {
                        enable = false
                    }
                }
            }
        } else {
            enable = false
        }
        val view = viewRef.get()
        view?.setButtonEnabled(enable)
    }

    /**
     * True when the current account has the fuel account-type URI; handleOption,
     * onSelectionChanged and updateFuelPin test the same literal.
     */
    final override fun isFuelAccount(): Boolean {
        return hasAccountType(repository.getCurrentAccount(), "paydiant:payment-account-management.accounttype#Fuel")
    }

    final override fun loadPreferences() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Loads the feature-flag amount settings into the static AmountDefaults holder.
        AmountDefaults.setDefault(ConfigurationReader.instance.featureFlags.getAmountSettings())
    }

    final override fun onSaveClicked() {
        repository.setReminderEnabled(true)
    }

    /**
     * Opens settings only when the repository reports ideal enabled and the passed state is true.
     */
    final override fun onDialogShown(state: Boolean) {
        if (repository.isIdealEnabled() && state) {
            val view = viewRef.get()
            view?.openSettings()
        }
    }

    /**
     * First records the option: a selected value becomes the label and is saved under
     * AmountDefaults' key, while full tank sets the full-tank label and clears the saved choice.
     * Then the current card text decides navigation. Unless it is the tap-to-select or expired
     * placeholder, a fuel account forces the full-tank label and opens the payment selector only
     * if getFields returns a field, and any other account opens the selector directly. Placeholder
     * text clears the view's selection instead.
     */
    final override fun handleOption(option: PaymentOption, current: String, result: List<TextInputLayout>) {
        if (option is SelectedOption) {
            // onOptionSelected filters out null values before getting here; Kotlin's toString on a
            // null value would store the text "null".
            val selection = option.value.toString()
            textView.setSelectedValue(selection)
            textView.setText(selection)
            repository.saveChoice(AmountDefaults.getKey(), selection)
        } else if (option is FullTankOption) {
            contextRef.get()!!
            textView.setText("Full tank")
            val view = viewRef.get()
            view?.showFullTankText()
            repository.clearChoice(AmountDefaults.getKey())
        }
        // Any option other than full tank clears the selected flag, which refreshLabel later uses
        // to decide whether the label is visible.
        textView.setSelected(option is FullTankOption)
        contextRef.get()!!
        if (!current.contentEquals("Tap to select")) {
            contextRef.get()!!
            if (!current.contentEquals("Expired")) {
                if (hasAccountType(repository.getCurrentAccount(), "paydiant:payment-account-management.accounttype#Fuel")) {
                    contextRef.get()!!
                    textView.setText("Full tank")
                    val view = viewRef.get()
                    view?.showFullTankText()
                    val field = repository.getFields(result)
                    if (field != null) {
                        repository.setFields(field)
                        openPaymentSelector()
                    }
                } else {
                    openPaymentSelector()
                }
                return
            }
        }
        val view = viewRef.get()
        view?.clearSelection()
    }

    /**
     * With text selected, the label resets to the tap-to-select prompt plus the full-tank text.
     * Otherwise, when the reminder is not all digits, the label is redrawn from textView's current
     * text.
     */
    final override fun onLabelChanged(textSelected: Boolean, reminder: String) {
        if (textSelected) {
            val view = viewRef.get() ?: return
            contextRef.get()!!
            view.showLabel("Tap to select")
            view.showFullTankText()
            return
        }
        if (!GooglePlayReviewManager.isDigitsOnly(reminder)) {
            val view = viewRef.get() ?: return
            val amount = textView.getText()
            // an empty label falls back to the default amount
            val formatted = if (amount == "") "15" else amount
            view.showLabel(formatted)
            view.refresh()
        }
    }

    /**
     * When the text is selected, this only makes the label visible. Otherwise it hides the label
     * and repaints it from textView, replacing empty text with the same literal onLabelChanged
     * uses.
     */
    override fun refreshLabel() {
        if (textView.isSelected()) {
            viewRef.get()?.setVisible(true)
        } else {
            viewRef.get()?.setVisible(false)
            val view = viewRef.get() ?: return
            val amount = textView.getText()
            val formatted = if (amount == "") "15" else amount
            view.showLabel(formatted)
            view.refresh()
        }
    }

    /**
     * Loading is set only when AmountDefaults still holds a parked card that is not equal to the
     * payment service's current selection. With nothing parked, or with an equal card, loading is
     * cleared.
     */
    final override fun validate() {
        val view = viewRef.get()
        if (view != null) {
            var error = false
            val response = AmountDefaults.payloadResponse
            if (response != null) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val payload = ConfigurationReader.instance.paymentService.getSelectedCard(contextRef.get())
                if (response != payload) {
                    error = true
                }
            }
            view.setLoading(error)
        }
    }

    /**
     * Enables the button first, then narrows it down. No account disables the button. Expired,
     * new, fuel or action-requiring accounts keep it enabled and stop there. For any other
     * account, with payment auth on and no billing details, the fields are reset, success is
     * shown, the button is disabled and the repository shows the card list; otherwise the view
     * shows ready.
     */
    final override fun onSelectionChanged() {
        val account = repository.getCurrentAccount()
        val view: AmountEntryView? = viewRef.get()
        view?.setButtonEnabled(true)

        if (account == null) {
            val view: AmountEntryView? = viewRef.get()
            view?.setButtonEnabled(false)
            return
        }
        if (account.creditCardStatus == CreditCardStatus.EXPIRED || repository.isNewAccount(account) || hasAccountType(account, "paydiant:payment-account-management.accounttype#Fuel") || requiresAction(account)) {
            return
        }
        var state = false
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance.featureFlags.isPaymentAuthEnabled()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance.paymentService.hasBillingDetails(account)) {
                state = false
            } else {
                state = true
            }
        }
        if (state) {
            val view: AmountEntryView? = viewRef.get()
            if (view != null) {
                view.resetFields()
                view.showSuccess()
                view.setButtonEnabled(false)
            }
            repository.showCardList()
        } else {
            val view: AmountEntryView? = viewRef.get()
            view?.showReady()
        }
    }

    /**
     * Only fuel accounts get a status, which the repository builds from the account's pin type and
     * management info; the !! throws if the context has been collected.
     */
    override fun updateFuelPin() {
        if (hasAccountType(repository.getCurrentAccount(), "paydiant:payment-account-management.accounttype#Fuel")) {
            val account = repository.getCurrentAccount() ?: return
            val view = viewRef.get() ?: return
            var text = repository.getPinText(contextRef.get()!!, account.pinType, account.managementInfo)
            view.showStatus(text)
        }
    }

    /**
     * The payment network decides the icon first. An exact match of the PayPal network URI gives
     * the PayPal drawable, and a missing network data object or another network type falls back to
     * an icon from the card type. A URI that matches only when case is ignored leaves the icon at
     * -1, because the inner check is case-sensitive.
     */
    private fun showCardLogo() {
        val account = repository.getCurrentAccount() ?: return
        var icon = -1
        val state = account.paymentAccountData
        if (state != null) {
            val type = state.paymentNetworkTypeUri
            if (type != null && type.equals("paydiant:payment-account-management.networktype#PayPal", ignoreCase = true)) {
                icon = if ("paydiant:payment-account-management.networktype#PayPal" == account.paymentAccountData?.paymentNetworkTypeUri) {
                    R.drawable.ic_card_paypal
                } else icon
            } else {
                icon = FieldKt.iconFor(account.cardType)
            }
        } else {
            icon = FieldKt.iconFor(account.cardType)
        }
        // Only non-negative ids reach the view, so the -1 start value, or any negative id from
        // iconFor, shows no icon.
        if (icon >= 0) {
            val view = viewRef.get() ?: return
            view.showIcon(icon)
        }
    }

    /**
     * Replaces the screen with a new EngagementManifest fragment using the SLIDE_RIGHT transition.
     */
    private fun openPaymentSelector() {
        val view = viewRef.get()
        if (view != null) {
            view.navigateTo(EngagementManifest.newInstance() as Fragment, SlideDirection.SLIDE_RIGHT)
        }
    }

}
