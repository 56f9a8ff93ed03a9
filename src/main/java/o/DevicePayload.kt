/*
 * An abstract fragment for picking a pump from a wheel of names that its presenter supplies, then
 * confirming with a button. Once the view exists it binds itself to the presenter, records a
 * tracking event and asks the presenter to load pumps. The picker is 1-based, so value n stands
 * for the name at index n-1. The chosen name is kept in AmountDefaults.mediaItemText and in
 * preferences, and showPumpNumbers reads it back to restore the last selection. The navigator
 * listener is set in onResume and cleared in onPause, so it only acts while the screen is resumed.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import o.TransitionType as DeviceBuildType
import o.InteractionTracker as FlowTracker

abstract class DevicePayload<P : PumpPresenter>() :
    BaseFragment<P>(), PumpView, NumberPicker.OnValueChangeListener, View.OnClickListener {
    lateinit var numberPicker: NumberPicker
    private lateinit var rootLayout: View
    private lateinit var chooseButton: CustomLoadingButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "select_your_pump_screen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootLayout = inflater.inflate(2131558769, container, false)
        numberPicker = rootLayout.findViewById(R.id.number_picker)
        chooseButton = rootLayout.findViewById(R.id.choose_payment_button)
        chooseButton.setOnClickListener(this)
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        FlowTracker.track("select_station")
        basePresenter.loadPumps()
    }

    override fun onResume() {
        super.onResume()
        setSnackbarVisibility(false)
        // The navigator comes from a shared ConfigurationReader that is created and stored on
        // first use; onPause and navigateTo reach it the same way.
        val navigator = (ConfigurationReader.instance
            ?: ConfigurationReader().also { ConfigurationReader.instance = it }).navigator
        navigator.setUp(
            getString(2131887633),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            {
                val message = getString(2131886482)
                val requiredContext = requireContext()
                EventLogger.log(message, requiredContext)
                SdkDistributionVersion.onScreenClosed()
            },
            0,
        )
        // Any navigator callback closes the screen; onPause removes this listener again.
        navigator.setListener {
            SdkDistributionVersion.onScreenClosed()
        }
    }

    override fun onPause() {
        super.onPause()
        val navigator = (ConfigurationReader.instance
            ?: ConfigurationReader().also { ConfigurationReader.instance = it }).navigator
        navigator.setListener(null as (() -> Unit)?)
    }

    final override fun navigateTo(fragment: Fragment, buildType: DeviceBuildType) {
        val navigator = (ConfigurationReader.instance
            ?: ConfigurationReader().also { ConfigurationReader.instance = it }).navigator
        navigator.navigate(fragment, true, false, buildType)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        basePresenter.selectPump(newVal)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.choose_payment_button) {
            // The picker range runs from 1 to the number of names, so a value of 3 reads the third
            // name, at index 2.
            val value = numberPicker.displayedValues[numberPicker.value - 1]
            // Storing the name here is what lets showPumpNumbers reselect it when the list is
            // shown again.
            AmountDefaults.mediaItemText = value
            basePresenter.onPumpChosen()
            basePresenter.onContinue()
            PreferenceStore.save(context, "selected_pump_number", value)
        }
    }

    final override fun setConfirmEnabled(enabled: Boolean) {
        rootLayout.findViewById<CustomLoadingButton>(R.id.choose_payment_button).setEnabled(enabled)
    }

    final override fun showPumpNumbers() {
        val values = basePresenter.pumpNames()
        if (!values.isNullOrEmpty()) {
            // Clearing the old names first lets the range change without clashing with an earlier,
            // shorter array, because setDisplayedValues needs an array that covers the whole
            // range.
            numberPicker.displayedValues = null
            numberPicker.minValue = 1
            numberPicker.maxValue = values.size
            numberPicker.displayedValues = values
            numberPicker.wrapSelectorWheel = false
            numberPicker.setOnValueChangedListener(this)
            val pumpIndex = AmountDefaults.mediaItemText
            // indexOf returns -1 for a name that is missing or unset, which becomes 0 and is
            // raised to 1, the first pump; a saved name at index 2 gives value 3. setValue does
            // not fire onValueChange, so the presenter is told of the selection directly.
            val position = values.indexOf(pumpIndex)
            (position + 1).coerceAtLeast(1).also { numberPicker.setValue(it) }.also { basePresenter.selectPump(it) }
        }
    }

    companion object {
        init {
            // Resolves Boundary's Kotlin class when this class is first loaded; the result is not kept.
            Boundary::class.simpleName
        }

        /**
         * Returns a new Boundary on each call, with no arguments set.
         */
        fun newInstance(): Boundary = Boundary()
    }
}
