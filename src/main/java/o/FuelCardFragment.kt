package o

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R

/**
 * The edit-fuel-card screen the edit card screen opens for a fuel card (BaseEditCardFragment.navigateToFuelCard),
 * presented by ExecutorDelivery: Finish sends the card's nickname, expiry and TPIN (PaymentApi.updateFuelCard).
 * Guess: it is the add-fuel-card form (fragment_add_fuel_card) filled with the card, its expiry checked by
 * onValueChanged, its TPIN by onValueSubmitted, its TPIN switch setting the presenter's flag (onStateChanged)
 * and, as on the add screen, opening or clearing the TPIN (onPrimaryAction: showValid, showInvalidInput).
 */
class FuelCardFragment : BaseFragment<ExecutorDelivery>(), ResponseDeliveryRunnable, FieldTextWatcher.Listener {

    override fun getPresenter() = ExecutorDelivery(requireContext(), this, app.DefaultFuelCardType(), SchedulerProvider.getInstance())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_fuel_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = requireArguments().getParcelable<FuelCard>(ARG_CARD)!!
        view.findViewById<TextView>(R.id.card_number_edit_text).apply { text = card.cardNumber; isEnabled = false }
        view.findViewById<TextView>(R.id.nickname_edit_text).text = card.nickname
        val expiry = view.findViewById<TextView>(R.id.expiry_date_edit_text)
        val tpin = view.findViewById<TextView>(R.id.tpin_edit_text)
        expiry.addTextChangedListener(FieldTextWatcher(expiry, this))
        tpin.addTextChangedListener(FieldTextWatcher(tpin, this))
        expiry.text = card.expiryDate
        view.findViewById<CompoundButton>(R.id.tpin_toggle).setOnCheckedChangeListener { _, checked ->
            basePresenter.onStateChanged(checked)
            basePresenter.onPrimaryAction()
        }
        view.findViewById<View>(R.id.finish_button).setOnClickListener {
            card.expiryDate = expiry.text.toString()
            card.tpin = tpin.text.toString()
            card.nickname = view.findViewById<TextView>(R.id.nickname_edit_text).text.toString()
            basePresenter.onSaveFuelCard(card)
        }
    }

    override fun onFieldTextChanged(view: View, editable: Editable) {
        if (view.id == R.id.expiry_date_edit_text) {
            basePresenter.onValueChanged(editable.toString())
        } else {
            basePresenter.onValueSubmitted(editable.toString())
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        requireView().findViewById<View>(R.id.finish_button).isEnabled = enabled
    }

    override fun showValid() {
        requireView().findViewById<View>(R.id.tpin_edit_text).apply { isEnabled = true; requestFocus() }
    }

    override fun showInvalidInput() {
        requireView().findViewById<TextView>(R.id.tpin_edit_text).apply { text = ""; isEnabled = false }
    }

    override fun showDialog(title: String, message: String) {
        AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showMessage(title: String, message: String) = showDialog(title, message)

    // Nothing in the tree says what these show on this form.
    override fun showNotFound() {}
    override fun showInvalidState() {}
    override fun showHint() {}
    override fun hideHint() {}
    override fun showFieldError() {}
    override fun hideFieldError() {}
    override fun showDefaults() {}

    companion object {
        private const val ARG_CARD = "fuel_card"

        @JvmStatic
        fun newInstance(card: FuelCard): FuelCardFragment {
            val fragment = FuelCardFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_CARD, card) }
            return fragment
        }
    }
}
