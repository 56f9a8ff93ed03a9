/*
 * Adapts Android click, checked-change, dialog-button and feature-flag callbacks to static helpers
 * on FuelAmountFragment's companion. Each class keeps only the references given to its constructor
 * and forwards them, plus at most the new checked state. The event's own view, button, flag key or
 * button index is never passed on. No listener holds changing state, so one instance can serve
 * repeated events.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.FeatureFlagChangeListener

// The listeners of the pay-for-fuel amount screen (FuelAmountFragment): each hands its event to the
// screen's companion helper for it. Which dialog goes to which helper is read from their arguments:
// the amount-info (hold) dialog has the "second" option, the confirmation dialog the "first".

class CloseToolbarClickListener(private val fragment: FuelAmountFragment<*>) : View.OnClickListener {
    /**
     * The tapped view is dropped, so the helper acts only on the captured fragment, whatever view
     * the listener is set on.
     */
    override fun onClick(view: View) = FuelAmountFragment.closeScreen(fragment)
}

class BackToolbarClickListener(private val fragment: FuelAmountFragment<*>) : View.OnClickListener {
    /**
     * It shares the toolbar shape of the close listener but routes to goBack, not closeScreen.
     */
    override fun onClick(view: View) = FuelAmountFragment.goBack(fragment)
}

/** The "unsupported-payment-methods" flag changed: the payment method is loaded again. */
class UnsupportedPaymentMethodsFlagListener(private val fragment: FuelAmountFragment<*>) : FeatureFlagChangeListener {
    /**
     * flagKey is not checked, so a change to any flag this listener is registered for triggers the
     * refresh.
     */
    override fun onFeatureFlagChange(flagKey: String) = FuelAmountFragment.refreshPaymentMethod(fragment)
}

class DefaultCardCheckedListener(private val fragment: FuelAmountFragment<*>) : CompoundButton.OnCheckedChangeListener {
    /**
     * Only the new checked state reaches the helper, so onOptionToggled cannot tell which button
     * fired.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = FuelAmountFragment.onOptionToggled(fragment, checked)
}

/**
 * The amount field is fixed at construction, so every tap passes that same field to the helper.
 */
class DecreaseAmountClickListener(private val text: TextInputEditText, private val fragment: FuelAmountFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = FuelAmountFragment.decreaseAmount(text, fragment)
}

class IncreaseAmountClickListener(private val text: TextInputEditText, private val fragment: FuelAmountFragment<*>) : View.OnClickListener {
    /**
     * This mirrors the decrease listener with the same field and fragment, going to increaseAmount
     * instead.
     */
    override fun onClick(view: View) = FuelAmountFragment.increaseAmount(text, fragment)
}

/**
 * The field whose text is confirmed and the dialog holding it are captured together, so the helper
 * gets both without looking them up.
 */
class ConfirmAmountClickListener(
    private val fragment: FuelAmountFragment<*>,
    private val text: TextInputEditText,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) = FuelAmountFragment.confirmAmount(fragment, text, dialog)
}

class CancelAmountClickListener(private val fragment: FuelAmountFragment<*>, private val dialog: Dialog) : View.OnClickListener {
    /**
     * Unlike the confirm listener, no text field is passed, so cancelling never reads what was
     * typed.
     */
    override fun onClick(view: View) = FuelAmountFragment.hideKeyboardAndDismiss(fragment, dialog)
}

class AmountInfoCheckedListener(private val fragment: FuelAmountFragment<*>) : CompoundButton.OnCheckedChangeListener {
    /**
     * The toggle is reported as the second option, which ties this box to the amount-info dialog.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = FuelAmountFragment.onSecondOptionToggled(fragment, checked)
}

class AmountInfoConfirmClickListener(private val fragment: FuelAmountFragment<*>, private val dialog: Dialog) : View.OnClickListener {
    /**
     * The captured dialog goes with the fragment, so the helper can dismiss it before it proceeds.
     */
    override fun onClick(view: View) = FuelAmountFragment.dismissAndProceed(fragment, dialog)
}

class AmountInfoCancelClickListener(private val fragment: FuelAmountFragment<*>, private val dialog: Dialog) : View.OnClickListener {
    /**
     * Cancel also goes through a second-option helper rather than a plain dismiss, so the
     * amount-info dialog's option handling runs on cancel.
     */
    override fun onClick(view: View) = FuelAmountFragment.dismissWithSecondOption(fragment, dialog)
}

class ConfirmationCheckedListener(private val fragment: FuelAmountFragment<*>) : CompoundButton.OnCheckedChangeListener {
    /**
     * The toggle is reported as the first option, which ties this box to the confirmation dialog.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = FuelAmountFragment.onFirstOptionToggled(fragment, checked)
}

class ConfirmationConfirmClickListener(private val fragment: FuelAmountFragment<*>, private val onConfirm: () -> Unit) : View.OnClickListener {
    /**
     * The onConfirm callback is passed on without being run, so the helper decides whether and
     * when it runs.
     */
    override fun onClick(view: View) = FuelAmountFragment.confirmDialog(fragment, onConfirm)
}

class ConfirmationCancelClickListener(private val fragment: FuelAmountFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = FuelAmountFragment.cancelConfirmationDialog(fragment)
}

class InfoAlertClickListener(private val fragment: FuelAmountFragment<*>) : DialogInterface.OnClickListener {
    /**
     * which is ignored, so every button this listener is attached to reaches the same helper.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = FuelAmountFragment.onInfoAlertConfirmed(fragment, dialog)
}

class ReturnDialogConfirmClickListener(
    private val fragment: FuelAmountFragment<*>,
    private val box: AppCompatCheckBox,
    private val dialog: Dialog
) : View.OnClickListener {
    /**
     * The checkbox itself is passed, not its state, so the helper reads it at the moment of the
     * tap.
     */
    override fun onClick(view: View) = FuelAmountFragment.confirmReturnDialog(fragment, box, dialog)
}

class ReturnDialogCancelClickListener(private val fragment: FuelAmountFragment<*>, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = FuelAmountFragment.dismissDialog(fragment, dialog)
}

/**
 * A fuel-card field's text changed (through ViewTextWatcher): the field, keyed by its hint as the
 * screen keys inputValues, counts as filled in once it holds text.
 */
class FuelCardInputCallback(
    private val fragment: FuelAmountFragment<*>,
    private val layout: TextInputLayout
) : ViewTextWatcher.Listener {
    // Guess: nothing in the tree states the fields' rules beyond their filters; any text counts as valid.
    override fun onTextChanged(view: View, editable: Editable) =
        FuelAmountFragment.updateInputValidity(fragment, layout.hint.toString(), editable.isNotBlank())
}
