/*
 * Lets the user choose between a full-tank and a fixed-amount fuel option, within the limits of a
 * selection constraint, and hands the choice back to the fragment that opened the screen.
 * newInstance puts the starting amount type and the constraint into the arguments, and
 * onCreateView reads them back. onViewCreated then replaces the type with any saved state, shows
 * or hides each row according to the constraint, checks the matching radio button and fills in the
 * summary text. After that, radio changes swap amountType for a new object, and slider moves write
 * into its amount. The confirm button passes amountType to the target fragment and pops the back
 * stack.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.fuelamount.FuelAmountSeekBarView
import com.bp.mobile.bpme.uk.R
import common.AmountChangeListener
import o.ConfigurationReader as AppGlobals
import androidx.core.content.ContextCompat as Drawables
import java.io.Serializable

class FuelAmountFragment : BaseFragment(), FuelAmountView, RadioGroup.OnCheckedChangeListener {

    override fun getPresenter(): BasePresenter = FuelAmountPresenter()

    /**
     * Starts as the shared companion default, then is overwritten from the arguments in
     * onCreateView, from saved state in onViewCreated, and by each radio change.
     */
    private var amountType: FuelAmountType = defaultAmountType
    /**
     * Set only from the arguments; it controls which rows are offered and which string resources
     * the summary uses.
     */
    private var constraint: FuelSelectionConstraint = AnyAmount

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "fuel_amount_screen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_fuel_amount, container, false)
        // requireArguments throws when the fragment was built without arguments, so instances must
        // come from newInstance.
        amountType = requireArguments().getSerializable(EXTRA_AMOUNT_TYPE) as FuelAmountType
        constraint = requireArguments().getSerializable(EXTRA_FUEL_SELECTION_CONSTRAINT) as FuelSelectionConstraint
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the saved selection wins over the argument, so a slider value picked
        // before a rotation survives.
        savedInstanceState?.let {
            amountType = it.getSerializable(EXTRA_AMOUNT_TYPE) as FuelAmountType
        }

        val selected = amountType
        // For example, FullTankOnly shows the full-tank row without its check drawable and hides
        // the fixed-amount row completely.
        when (constraint) {
            is AnyAmount -> {
                updateFullTankRow(enabled = true, showCheck = true)
                updateFixedAmountRow(enabled = true, showCheck = true)
            }
            is FullTankOnly -> {
                updateFullTankRow(enabled = true, showCheck = false)
                updateFixedAmountRow(enabled = false, showCheck = true)
            }
            is FixedAmountOnly -> {
                updateFullTankRow(enabled = false, showCheck = true)
                updateFixedAmountRow(enabled = true, showCheck = false)
            }
        }

        // Branching on the local val lets Kotlin smart-cast it, so selected.amount is reachable in
        // the FixedAmount branch.
        when (selected) {
            is FullTank -> {
                requireView().findViewById<RadioGroup>(R.id.radio_group_fuel_amount)
                    .check(R.id.radio_button_full_tank)
                showFullTankSummary()
            }
            is FixedAmount -> {
                requireView().findViewById<RadioGroup>(R.id.radio_group_fuel_amount)
                    .check(R.id.radio_button_fuel_amount)
                // The amount is asserted non-null, so a FixedAmount without an amount throws here.
                requireView()
                    .findViewById<FuelAmountSeekBarView>(R.id.fixed_amount_view)
                    .currentValue = selected.amount!!.toInt()
                showFixedAmountSummary()
            }
        }

        // Writes into the current amountType object itself, so slider values reach both
        // onSaveInstanceState and the confirm handler.
        requireView().findViewById<FuelAmountSeekBarView>(R.id.fixed_amount_view).setCustomObjectListener(object : AmountChangeListener {
            override fun onAmountChanged(value: Int) {
                (amountType as FixedAmount).amount = value
            }
        })

        // Attached only after the initial check() calls; otherwise restoring the selection would
        // run onCheckedChanged and replace a restored FixedAmount with a fresh one, losing its
        // amount.
        requireView().findViewById<RadioGroup>(R.id.radio_group_fuel_amount)
            .setOnCheckedChangeListener(this)

        requireView().findViewById<CustomLoadingButton>(R.id.confirm_fuel_amount_button).setOnClickListener {
            // Hand the chosen amount back to the fragment that opened this screen
            (targetFragment as? FuelAmountTargetFragment)?.apply {
                selectedAmountType = this@FuelAmountFragment.amountType
                hasSelection = true
            }
            // When the target is not a FuelAmountTargetFragment, nothing is handed back but the
            // screen still closes.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast throws if the current type does not implement Serializable.
        outState.putSerializable(EXTRA_AMOUNT_TYPE, amountType as Serializable)
    }

    override fun onResume() {
        super.onResume()
        // The shared instance is created on first use
        if (AppGlobals.instance == null) {
            AppGlobals.instance = AppGlobals()
        }
        // The toolbar is set up again on each resume; its back action shows a message and then
        // pops the back stack.
        AppGlobals.instance!!.toolbarController.setUp(
            getString(R.string.payforfuel_fuel_amount_toolbar_title),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            {
                val message = getString(2131886324)
                Messages.show(message, requireContext())
                parentFragmentManager.popBackStack()
            },
            0
        )
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_button_full_tank) {
            // A new object is created on every switch, so returning to fixed amount later starts
            // from FixedAmount's initial amount, not the earlier slider value.
            amountType = FullTank()
            showFullTankSummary()
        } else if (checkedId == R.id.radio_button_fuel_amount) {
            val fixedAmount = FixedAmount()
            amountType = fixedAmount
            requireView()
                .findViewById<FuelAmountSeekBarView>(R.id.fixed_amount_view)
                .currentValue = fixedAmount.amount!!.toInt()
            showFixedAmountSummary()
        }
    }

    private fun showFullTankSummary() {
        // Hides the slider and fills the summary from the constraint's textRes, using the
        // formatted amount.
        requireView().findViewById<ConstraintLayout>(R.id.fixed_amount_container).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.text_view_preauthorization).text = getString(
            constraint.textRes,
            AmountDefaults.formattedWriteText()
        )
    }

    private fun showFixedAmountSummary() {
        requireView().findViewById<ConstraintLayout>(R.id.fixed_amount_container).visibility = View.VISIBLE
        // A cached response is used when one is present; otherwise the limits service fetches one,
        // given the activity reference, which may be null.
        val distributions = AmountDefaults.currentResponse() ?: run {
            if (AppGlobals.instance == null) {
                AppGlobals.instance = AppGlobals()
            }
            val service = AppGlobals.instance!!.conversationService as FuelAmountLimitsService
            if (AppGlobals.instance == null) {
                AppGlobals.instance = AppGlobals()
            }
            service.fetchResponse(AppGlobals.instance!!.activityReference?.get())
        }

        // On success the fixed-amount summary is shown; otherwise the constraint's emptyRes text
        // replaces it.
        if(ResponseChecks.isSuccess(distributions)) {
            requireView().findViewById<AppCompatTextView>(R.id.text_view_preauthorization).text = getString(
                R.string.payforfuel_fuel_selection_fixed_amount_confirm_summary,
                AmountDefaults.formattedWriteText()
            )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.text_view_preauthorization).text = getString(constraint.emptyRes)
        }

    }

    private fun updateFullTankRow(enabled: Boolean, showCheck: Boolean) {
        val tankRadioButton = requireView().findViewById<AppCompatRadioButton>(R.id.radio_button_full_tank)
        val tankRowSeparator = requireView().findViewById<View>(R.id.full_tank_row_separator)
        updateRow(
            rowRadioButton = tankRadioButton,
            rowSeparator = tankRowSeparator,
            enabled = enabled,
            showCheck = showCheck
        )
    }

    private fun updateFixedAmountRow(enabled: Boolean, showCheck: Boolean) {
        val fixedAmountRadioButton = requireView().findViewById<AppCompatRadioButton>(R.id.radio_button_fuel_amount)
        val fixedAmountRowSeparator = requireView().findViewById<View>(R.id.fixed_amount_row_separator)
        updateRow(
            rowRadioButton = fixedAmountRadioButton,
            rowSeparator = fixedAmountRowSeparator,
            enabled = enabled,
            showCheck = showCheck
        )
    }

    private fun updateRow(
        rowRadioButton: AppCompatRadioButton,
        rowSeparator: View,
        enabled: Boolean,
        showCheck: Boolean
    ) {
        // A disabled row is removed (GONE) together with its separator rather than shown greyed
        // out.
        val visibility = if (enabled) View.VISIBLE else View.GONE
        // Only the end (right) drawable slot is set; passing null for the others clears any
        // drawables there.
        rowRadioButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (showCheck) {
                Drawables.getDrawable(
                    requireContext(),
                    R.drawable.ic_radio
                )
            } else {
                null
            },
            null
        )
        rowRadioButton.visibility = visibility
        rowSeparator.visibility = visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment as the listener while the view is torn down.
        requireView().findViewById<RadioGroup>(R.id.radio_group_fuel_amount)
            .setOnCheckedChangeListener(null)
    }

    companion object {

        private const val EXTRA_AMOUNT_TYPE: String = "fuelAmountType"

        private const val EXTRA_FUEL_SELECTION_CONSTRAINT: String = "fuelSelectionConstraint"

        @JvmField
        var defaultAmountType: FullTank = FullTank()

        /**
         * Both values go into the arguments bundle, so both must be Serializable or the casts
         * throw.
         */
        fun newInstance(
            amountType: FuelAmountType,
            constraint: FuelSelectionConstraint
        ): FuelAmountFragment = FuelAmountFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_AMOUNT_TYPE, amountType as Serializable)
                putSerializable(EXTRA_FUEL_SELECTION_CONSTRAINT, constraint as Serializable)
            }
        }
    }
}
