/*
 * Hosts the card-linking form: a card number field, a CVV field, a finish button and confirmation
 * dialogs, while a presenter of type P decides what happens. Every edit of either field sends both
 * texts to the presenter's validateInput, which answers through setFinishEnabled, and tapping
 * finish sends them to submit. The presenter then drives the screen through the CardLinkView
 * methods here: closeScreen, showConfirmDialog, dialPhone and setActivityLocked. An empty
 * back-press handler is installed on the host when finish is tapped. It is cleared again by the
 * presenter's outcome handling or when a dialog closes.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Main fragment which should be used for the user to link his card onto the account
 */
abstract class CardLinkFragment<P> : BaseFragment<P>(), CardLinkView, FieldTextWatcher.Listener, View.OnClickListener where P : CardLinkPresenterContract {
    private lateinit var cardNumberEditText: TextInputEditText
    private lateinit var finishButton: Button
    lateinit var cvvEditText: TextInputEditText
    lateinit var cardNumberLayout: TextInputLayout

    //region FragmentAPI
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558574, container, false)

        // Must run before the listener setup below, because the view fields are lateinit and
        // reading one before it is assigned throws.
        bindViews(view)

        // The shared locator is created on first use, and the presenter repeats the same check
        // before each of its own uses.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.navigator.setup(getString(2131887115), R.drawable.ic_back, R.drawable.gradient_background)

        // Both fields report to this fragment as listener, so an edit in either one triggers
        // validation of the pair.
        cardNumberEditText.addTextChangedListener(FieldTextWatcher(cardNumberEditText, this))
        cvvEditText.addTextChangedListener(FieldTextWatcher(cvvEditText, this))
        finishButton.setOnClickListener(this)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "link_rewards_card_screen"
    }
    //endregion

    /**
     * Method which is called to bind the views
     */
    protected open fun bindViews(view: View) {
        // An overriding subclass must still assign all four fields, since onCreateView and the
        // callbacks below read them directly.
        cardNumberEditText = view.findViewById(R.id.card_number_edit_text)
        cardNumberLayout = view.findViewById(R.id.card_number_input_layout)
        cvvEditText = view.findViewById(R.id.cvv_edit_text)
        finishButton = view.findViewById(R.id.finish_button)
    }

    //region CardLinkView APIs
    final override fun setFinishEnabled(enabled: Boolean) {
        finishButton.isEnabled = enabled
    }
    //endregion

    //region TextWatcher API
    final override fun onFieldTextChanged(view: View, text: Editable) {
        // Validation always reads the current text of both fields, not just the edited one, so the
        // finish button reflects the pair as a whole.
        if (view.id == R.id.cvv_edit_text|| view.id == R.id.card_number_edit_text) { // on card number or cvv field
            val cardNumber = cardNumberEditText.text.toString()
            val cvv = cvvEditText.text.toString()
            basePresenter.validateInput(cardNumber, cvv)
        }
    }
    //endregion

    //region Click listener API
    override fun onClick(view: View) {
        if (view.id == R.id.finish_button) { // we click on finish
            // Passing false installs an empty back-press handler while the request runs. The
            // presenter's result handling, or a dialog's dismissal, later passes true to clear it.
            setActivityLocked(false)
            hideKeyboard()
            val cardNumber = cardNumberEditText.text.toString()
            val cvv = cvvEditText.text.toString()
            basePresenter.submit(cardNumber, cvv)
        }
    }

    // endregion

    override fun onResume() {
        super.onResume()

        // Hands the layout's current error to the presenter, which calls resetCardNumberError only
        // when that error is null.
        basePresenter.onErrorChanged(cardNumberLayout!!.error)
    }

    final override fun resetCardNumberError() {
        // Enabling error display, then setting and clearing a blank message, leaves the layout
        // with no error text while error display stays enabled.
        cardNumberLayout.isErrorEnabled = true
        cardNumberLayout.error = " "
        cardNumberLayout.error = null
    }

    final override fun closeScreen() {
        parentFragmentManager.popBackStack()
    }

    final override fun showConfirmDialog(title: String?, message: String?, positiveText: String?, onPositive: (() -> Unit)?, negativeText: String?, onNegative: ((String) -> Unit)?) {
        val context = context
        // With no attached context, no dialog is shown and neither callback ever runs.
        if (context != null) {
            // The dialog is not cancelable, so it closes only through its buttons, and each button
            // listener dismisses it before running its callback.
            val builder = AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(positiveText, ConfirmClickListener(onPositive))

            // Without negativeText the dialog shows only the positive button, and onNegative is
            // never called.
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, NegativeClickListener(onNegative, this))
            }

            val dialog: Dialog = builder.create()
            // However the dialog closes, true is passed to setActivityLocked, clearing the handler
            // installed when finish was tapped.
            dialog.setOnDismissListener { lockActivity(this) }
            dialog.show()
        }
    }

    final override fun dialPhone(number: String) {
        // The screen is popped before the dialer opens. If no app resolves ACTION_DIAL, the pop
        // still happens and nothing else does.
        parentFragmentManager.popBackStack()

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    final override fun setActivityLocked(locked: Boolean) {
        // The host activity must implement LandingHost, or the cast throws.
        val host = activity!! as LandingHost
        // True passes null to the host, while false installs a handler whose body is empty.
        if (locked) {
            host.setBackPressHandler(null)
        } else {
            host.setBackPressHandler {
                // does nothing
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The second button of the screen's dialogs: dismisses the dialog, then hands the screen's
     * phone number to action.
     */
    class NegativeClickListener(private val action: ((String) -> Unit)?, private val fragment: CardLinkFragment<*>) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) = dismissWithText(action, fragment, di)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LinkTextFragment {
            // Builds a LinkTextFragment with no arguments.
            val fragment = LinkTextFragment()
            return fragment
        }

        @JvmStatic
        fun dismissAndInvoke(action: (() -> Unit)?, di: DialogInterface) {
            // Dismisses before invoking, and a null action only dismisses.
            di.dismiss()
            action?.invoke()
        }

        @JvmStatic
        fun dismissWithText(action: ((String) -> Unit)?, o1: CardLinkFragment<*>, di: DialogInterface) {
            di.dismiss()
            // The action receives a string resource looked up through the fragment. The
            // presenter's call-now callback passes that string on to dialPhone.
            action?.invoke(o1.getString(2131886398))
        }

        @JvmStatic
        fun lockActivity(o1: CardLinkFragment<*>) {
            // Set as every confirm dialog's dismiss listener.
            o1.setActivityLocked(true)
        }
    }
}
