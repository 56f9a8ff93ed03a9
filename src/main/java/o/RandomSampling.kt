package o

import android.os.Bundle
import android.view.View
import java.io.Serializable
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import app.AnyAmount
import app.FixedAmount
import app.FixedAmountOnly
import app.FuelAmountType
import app.FuelSelectionConstraint
import app.FullTank
import app.FullTankOnly
import common.NoConstraint
import common.PresetAmount
import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.FuelAmountView

/**
 * Keeps the fuel amount choice and its selection state across fragment recreation.
 */
abstract class RandomSampling<P : FuelAmountPresenter> : BaseFragment<P>(), FuelAmountCallbacks, app.FuelAmountTargetFragment {

    var fuelAmountType: FuelAmountType = FullTank()

    private var initialized: Boolean = false

    var hasSelectedFuelAmount: Boolean = false

    // The selection screen (app.FuelAmountFragment) hands its result back through these.
    override var selectedAmountType: FuelAmountType?
        get() = fuelAmountType
        set(value) { if (value != null) fuelAmountType = value }

    override var hasSelection by ::hasSelectedFuelAmount

    private var fuelSelectionConstraint: FuelSelectionConstraint = AnyAmount

    final override fun updateFuelAmountType(fuelAmountType: FuelAmountType) {
        this.fuelAmountType = fuelAmountType
    }

    // Marks whether the amount has been initialized, as given by the argument.
    final override fun setHasInitializedFuelAmount(initialized: Boolean) {
        this.initialized = initialized
    }

    final override fun hasInitializedFuelAmount(): Boolean = initialized

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are cast to Serializable, so every FuelAmountType and
        // FuelSelectionConstraint subtype must be Serializable or saving throws.
        outState.putSerializable(FUEL_AMOUNT_TYPE, fuelAmountType as Serializable)
        outState.putBoolean(HAS_INITIALIZED_FUEL_AMOUNT, initialized)
        outState.putBoolean(HAS_SELECTED_FUEL_AMOUNT, hasSelectedFuelAmount)
        outState.putSerializable(FUEL_AMOUNT_SELECTION_CONSTRAINT, fuelSelectionConstraint as Serializable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type and flags are restored before the constraint because applying the constraint reads
        // them and may overwrite them.
        if (savedInstanceState != null) {
            // The non-null cast relies on onSaveInstanceState always writing this key.
            fuelAmountType = savedInstanceState.getSerializable(FUEL_AMOUNT_TYPE) as FuelAmountType
            initialized = savedInstanceState.getBoolean(HAS_INITIALIZED_FUEL_AMOUNT, false)
            hasSelectedFuelAmount = savedInstanceState.getBoolean(HAS_SELECTED_FUEL_AMOUNT, false)
            val serializableConstraint = savedInstanceState.getSerializable(FUEL_AMOUNT_SELECTION_CONSTRAINT) as FuelSelectionConstraint
            applyFuelSelectionConstraint(serializableConstraint)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fuelAmountView()?.displayFuelSelectionScreen = { _, _ ->
            InteractionTracker.track("select_fuel")
            val fuelSelectionFragment = app.FuelAmountFragment.newInstance(fuelAmountType, fuelSelectionConstraint) // the view mirrors these (onResume)
            // Request code 0 lets the selection screen return its result to this fragment.
            fuelSelectionFragment.setTargetFragment(this@RandomSampling, 0)
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator.showFragment(fuelSelectionFragment, true, false, TransitionType.SLIDE_RIGHT)
        }
    }

    /**
     * Full tank only forces a full tank. Fixed amount only switches to a fixed amount when the type is
     * not already fixed, whether or not an amount was selected. Other constraints are only stored.
     */
    private fun applyFuelSelectionConstraint(constraint: FuelSelectionConstraint) {
        fuelSelectionConstraint = constraint
        when (constraint) {
            is FullTankOnly -> {
                fuelAmountType = FullTank()
                hasSelectedFuelAmount = true
            }
            is FixedAmountOnly -> {
                if (fuelAmountType !is FixedAmount) {
                    fuelAmountType = FixedAmount()
                    hasSelectedFuelAmount = true
                }
            }
            else -> {}
        }
    }

    final override fun onFuelSelectionConstraintChanged(constraint: FuelSelectionConstraint) {
        applyFuelSelectionConstraint(constraint)
    }

    override fun onResume() {
        super.onResume()
        // guess: the view's own types (common): a fixed amount as a preset, else full tank; its one constraint keeps it enabled
        fuelAmountView()?.fuelAmountType = (fuelAmountType as? FixedAmount)?.let { PresetAmount(it.amount ?: 0) } ?: common.FullTank()
        fuelAmountView()?.fuelSelectionConstraint = NoConstraint
        // The selection flag is consumed once here and cleared, so a fixed amount reaches the
        // presenter only once.
        if (hasSelectedFuelAmount) {
            if (basePresenter.isFillTankForced()) {
                // A forced full tank makes the type FullTank, so no amount is sent below.
                onFuelSelectionConstraintChanged(FullTankOnly)
            }
            (fuelAmountType as? FixedAmount)?.amount?.let {
                basePresenter.onAmountSelected(it.toString(), paymentDetails(), orderDetails())
            }
            hasSelectedFuelAmount = false
        }
    }

    final override fun submitFuelAmount() {
        // With no amount view, the submitted text is "null".
        val amount = amountTextView()?.text.toString()
        // True whenever any constraint other than FullTankOnly is in force.
        basePresenter.reviewOrder(0, fuelAmountType, fuelSelectionConstraint !is FullTankOnly, amount, textInputLayouts)
    }

    final override fun confirmFuelAmount() {
        basePresenter.proceed(fuelAmountType, amountTextView()?.text.toString(), textInputLayouts)
    }

    final override fun onRefreshRequested() {
        doIfHasInternetConnectivity { basePresenter.refreshPaymentMethods() } // guess: the payment methods
    }

    companion object {

        /**
         * Bundle keys; renaming one drops values saved under the old name.
         */
        private const val FUEL_AMOUNT_TYPE = "selectedFuelAmountType"

        private const val HAS_INITIALIZED_FUEL_AMOUNT = "hasInitializedFuelAmount"

        private const val HAS_SELECTED_FUEL_AMOUNT = "hasSelectedFuelAmount"

        private const val FUEL_AMOUNT_SELECTION_CONSTRAINT = "fuelAmountSelectionConstraint"
    }
}
