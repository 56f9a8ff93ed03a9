/*
 * Calls the fuel amount entry screen makes into its presenter: it loads and saves the reminder and
 * pre-authorisation preferences, responds to changes in amount text, payment option and card
 * selection, and moves on with the entered amount.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.google.android.material.textfield.TextInputLayout

/** What the fuel amount entry screen asks of its presenter (Person). */
interface AmountEntryContract : BasePresenter {
    fun savePreferences(reminder: Boolean, preAuth: Boolean)
    fun openFuelView()
    fun onLoad()
    /**
     * Receives the selected position and the screen's input layouts along with the option.
     */
    fun onOptionSelected(position: Int, option: PaymentOption, reminder: Boolean, current: String, fields: List<TextInputLayout>)
    fun onAmountChanged(s: String, start: Int, count: Int)
    fun getDefaultAmount(): Int
    fun onCardSelected(cardNickname: String)
    fun onContinueClicked(amount: String)
    fun onPositionChanged(position: Int, reminder: CharSequence?)
    fun getLabelText(): String
    fun onEmptyText(reminder: CharSequence?)
    fun setReminderEnabled(state: Boolean)
    fun setIdealDialog(state: Boolean)
    fun resume()
    fun isFuelAccount(): Boolean
    fun loadPreferences()
    fun onSaveClicked()
    fun onDialogShown(state: Boolean)
    /**
     * Takes the same option, current text and layouts as onOptionSelected, but without the
     * position or reminder flag.
     */
    fun handleOption(option: PaymentOption, current: String, result: List<TextInputLayout>)
    fun onLabelChanged(textSelected: Boolean, reminder: String)
    fun refreshLabel()
    fun validate()
    fun onSelectionChanged()
    fun updateFuelPin()
}
