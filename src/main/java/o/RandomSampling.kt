package o

import android.os.Bundle
import android.view.View
import java.io.Serializable
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

/**
 * Keeps the fuel amount choice and its selection state across fragment recreation.
 */
abstract class RandomSampling<P : FuelAmountBasePresenter> : BaseFragment<P>(), FuelAmountCallbacks {

    var fuelAmountType: FuelAmountType = FuelAmountType.FuelAmountFixed()

    private var initialized: Boolean = false

    var hasSelectedFuelAmount: Boolean = false

    private var fuelSelectionConstraint: FuelSelectionConstraint = FuelSelectionConstraint.FuelConstraintDefault

    final override fun updateFuelAmountType(fuelAmountType: FuelAmountType) {
        this.fuelAmountType = fuelAmountType
    }

    // Once marked, the amount stays initialized whatever the argument is.
    final override fun setHasInitializedFuelAmount(initialized: Boolean) {
        this.initialized = true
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
        fuelAmountView()?.setDisplayFuelSelectionScreen { amountType, selectedAmount ->
            InteractionResponse.IdResponse.trackEvent("select_fuel")
            val fuelSelectionFragment = FuelSelectionFactory.getFuelSelectionFragmentInstance(amountType.getAmount(), selectedAmount)
            // Request code 0 lets the selection screen return its result to this fragment.
            fuelSelectionFragment.setTargetFragment(this@RandomSampling, 0)
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.fragmentNavigator.showFragment(fuelSelectionFragment, true, false, TransitionAnimation.SLIDE_RIGHT)
        }
    }

    /**
     * None forces a fixed amount. Amount switches to custom only when nothing is selected yet and
     * the type is not already custom. Other constraints are only stored.
     */
    private fun applyFuelSelectionConstraint(constraint: FuelSelectionConstraint) {
        fuelSelectionConstraint = constraint
        when (constraint) {
            is FuelSelectionConstraint.FuelConstraintNone -> {
                fuelAmountType = FuelAmountType.FuelAmountFixed()
                hasSelectedFuelAmount = true
            }
            is FuelSelectionConstraint.FuelConstraintAmount -> {
                if (!hasSelectedFuelAmount && fuelAmountType !is FuelAmountType.FuelAmountCustom) {
                    fuelAmountType = FuelAmountType.FuelAmountCustom()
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
        fuelAmountView()?.setFuelAmountType(fuelAmountType)
        fuelAmountView()?.setFuelSelectionConstraint(fuelSelectionConstraint)
        // The selection flag is consumed once here and cleared, so a custom amount reaches the
        // presenter only once.
        if (hasSelectedFuelAmount) {
            if ((basePresenter as PresenterState).hasPendingSelection()) {
                // Resetting to None makes the type fixed, so no custom amount is sent below.
                onFuelSelectionConstraintChanged(FuelSelectionConstraint.FuelConstraintNone)
            }
            (fuelAmountType as? FuelAmountType.FuelAmountCustom)?.let {
                basePresenter.onCustomAmountSelected(it.customAmount.toString(), paymentDetails(), orderDetails())
            }
            hasSelectedFuelAmount = false
        }
    }

    final override fun submitFuelAmount() {
        // With no amount view, the submitted text is "null".
        val amount = amountTextView()?.text.toString()
        // True whenever any constraint other than None is in force.
        basePresenter.submit(0, fuelAmountType, fuelSelectionConstraint !is FuelSelectionConstraint.FuelConstraintNone, amount, textInputLayouts)
    }

    final override fun confirmFuelAmount() {
        basePresenter.confirm(fuelAmountType, amountTextView()?.text.toString(), textInputLayouts)
    }

    final override fun onRefreshRequested() {
        runAction { basePresenter.refresh() }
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
