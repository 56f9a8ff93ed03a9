/*
 * Runs a points-gifting screen whose logic sits in a GiftingPointsPresenter. The fragment forwards
 * user input to the presenter, and the presenter calls back through the GiftingNavigator methods
 * to show points, gift options, validation states and errors. The layout is inflated once and kept
 * in rootView. The initialized flag makes listener wiring and the first loadPoints/loadGiftOptions
 * calls run only on the first onViewCreated, so coming back from the back stack neither reloads
 * data nor registers listeners twice. A radio option and the custom value field are kept
 * exclusive: a check clears the field's focus and state, and focusing the field resets the radio
 * checks. Errors end in a non-cancelable dialog whose button navigates back.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import o.BaseFragment
import com.bp.mobile.bpme.sharepointslibrary.view.GiftingRadioButton
import com.bp.mobile.bpme.sharepointslibrary.view.GiftingRadioGroup
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.fragment_gifting.*

class GiftingFragment() : BaseFragment(), GiftingNavigator,
    GiftingRadioGroup.OnCheckedChangeListener, ViewTextWatcher.Listener,
    View.OnFocusChangeListener {

    // Created once in onViewCreated; being lateinit, reading it before then throws.
    private lateinit var textWatcher: TextWatcher
    // Action of the previous scroll-view touch event, so handleTouch can tell a DOWN directly
    // followed by UP from a drag, where ACTION_MOVE events come in between.
    private var lastAction: Int = 0
    // Lives as long as the fragment instance, which outlives its views, so it limits setup to the
    // first view creation.
    private var initialized: Boolean = false

    // Kept across onDestroyView/onCreateView so the same view tree, with its listeners and entered
    // text, is returned when the fragment is shown again.
    private var rootView: View? = null

    // Builds a new presenter and repository on every call.
    override fun getPresenter(): BasePresenter {
        // The share-points presenter; GiftingPresenterImpl in this package is the email screen's.
        return GiftingPointsPresenterImpl(
            requireContext(),
            GiftingRepositoryImpl(),
            SchedulerProvider.getInstance()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; attachToRoot is false because the returned view is
        // added to the container by the fragment manager.
        if (rootView == null) {
            rootView = inflater.inflate(2131558566, container, false)
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "gifting_main_screen"

        // Name of the back-stack entry to return to, or null when no arguments were set. With
        // flags 0 the stack is popped until that entry is on top; a null name pops only the top
        // entry.
        val comingFromFragmentName = arguments?.getString("coming_from_fragment_name")
        // Throws ClassCastException if the host activity does not implement LandingHost.
        val host = requireActivity() as LandingHost
        // Back returns to the fragment this screen was opened from, then the action is removed
        host.setBackHandler {
            requireActivity().supportFragmentManager
                .popBackStackImmediate(comingFromFragmentName, 0)
            // Removed after one use, so the handler runs once.
            host.setBackHandler(null)
        }
    }

    override fun onDetach() {
        (activity as? LandingHost)?.setBackHandler(null)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as GiftingPointsPresenter).initView(this)
        if (!initialized) {
            initialized = true
            // ViewTextWatcher reports edits back through onTextChanged along with the edited view.
            textWatcher = ViewTextWatcher(
                gf_custom_value_et,
                this
            )
            gf_custom_value_et.addTextChangedListener(textWatcher)
            // Set again on every onResume.
            gf_custom_value_et.onFocusChangeListener = this
            gf_radio_group.setOnCheckedChangeListener(this)

            // A tap on the scroll view submits the custom value while it is being edited
            scrollView.setOnTouchListener(IdentityListenerResponseIdentity(this))
            gf_continue_btn.setOnClickListener {
                (basePresenter as GiftingPointsPresenter).onContinueClicked()
            }
            (basePresenter as GiftingPointsPresenter).loadPoints()
            (basePresenter as GiftingPointsPresenter).loadGiftOptions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates the shared reader lazily if it does not exist yet.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.toolbar.setToolbar(
            getString(2131888044),
            R.drawable.ic_back, R.drawable.gradient_background
        )
        gf_custom_value_et.onFocusChangeListener = this
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun showUserPoints(points: Int) {
        gf_points_tv.text = getString(2131886920, points)
        user_points_layout.visibility = View.VISIBLE
    }

    override fun showPointsValue(value: String) {
        gf_points_value_tv.text = getString(2131886921, value)
    }

    override fun showGiftOptions(
        points: Triple<Int, Int, Int>,
        values: Triple<String, String, String>
    ) {
        gf_first_rb.setRbPoints(points.first)
        gf_first_rb.setRbMonetaryValue(values.first)
        gf_second_rb.setRbPoints(points.second)
        gf_second_rb.setRbMonetaryValue(values.second)
        gf_third_rb.setRbPoints(points.third)
        gf_third_rb.setRbMonetaryValue(values.third)
    }

    override fun showDescription(min: Int, max: Int, value: Double) {
        gf_description_tv.text = getString(2131886911, min, max)
        gf_custom_value_et.setHintWithCurrencyPrefix("$value")
    }

    override fun setContinueEnabled(enabled: Boolean) {
        gf_continue_btn.isEnabled = enabled
    }

    // Each option is enabled only if the user has at least its points, and the custom field needs
    // at least the first option's points. For example, with options of 100/200/500 and 250 points,
    // the first two options and the field are enabled.
    override fun updateAvailableOptions(points: Int) {
        gf_radio_group.setEnabled(gf_first_rb.id, points >= gf_first_rb.rbPoints)
        gf_radio_group.setEnabled(gf_second_rb.id, points >= gf_second_rb.rbPoints)
        gf_radio_group.setEnabled(gf_third_rb.id, points >= gf_third_rb.rbPoints)
        gf_custom_value_et.isEnabled = points >= gf_first_rb.rbPoints
    }

    override fun showCustomValueError(message: String) {
        // Rewrites the error only when it is off or different. Setting null first clears any shown
        // message before the new one is set.
        if (!gf_custom_value_layout.isErrorEnabled ||
            gf_custom_value_layout.error != message
        ) {
            gf_custom_value_layout.error = null
            gf_custom_value_layout.error = message
            gf_custom_value_layout.isErrorEnabled = true
        }
        // The status icon is drawn only while unfocused; while focused, the end icon stays the
        // clear-text button set in onFocusChange.
        if (!gf_custom_value_et.isFocused) {
            gf_custom_value_layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            gf_custom_value_layout.endIconDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_outline
            )
        }
    }

    // Drops any error and, when unfocused, shows the tick icon.
    override fun showCustomValueValid() {
        gf_custom_value_layout.isErrorEnabled = false
        gf_custom_value_layout.error = null
        if (!gf_custom_value_et.isFocused) {
            gf_custom_value_layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            gf_custom_value_layout.endIconDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_tick
            )
        }
    }

    // Removes both the error and, when unfocused, any status icon.
    override fun clearCustomValueState() {
        gf_custom_value_layout.isErrorEnabled = false
        gf_custom_value_layout.error = null
        if (!gf_custom_value_et.isFocused) {
            gf_custom_value_layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            gf_custom_value_layout.endIconDrawable = null
        }
    }

    // Choosing a preset resets the custom field's focus, error, icon and highlight colour, then
    // passes the checked button's points to the presenter.
    override fun onChecked(radioGroup: View, checkedId: Int) {
        gf_custom_value_et.clearFocus()
        gf_custom_value_layout.isErrorEnabled = false
        gf_custom_value_layout.error = null
        gf_custom_value_layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        gf_custom_value_layout.endIconDrawable = null
        // Recolours any typed value with a colour resource other than the one used while focused.
        highlightCustomValue(2131099745)
        (basePresenter as GiftingPointsPresenter).onPointsSelected(
            radioGroup.findViewById<GiftingRadioButton>(checkedId).rbPoints
        )
    }

    // Forwards edits only while the field has focus, so text changes made while unfocused are not
    // sent to the presenter.
    override fun onTextChanged(view: View, editable: Editable) {
        if (view.id == gf_custom_value_et.id) {
            if (gf_custom_value_et.hasFocus()) {
                (basePresenter as GiftingPointsPresenter).onCustomValueChanged(
                    requireContext(),
                    gf_custom_value_et.currentValue()
                )
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == gf_custom_value_et.id) {
            if (hasFocus) {
                // Focusing the field deselects every radio option; together with onChecked, this
                // keeps only one input active.
                gf_radio_group.resetCheckedStates()
                gf_custom_value_layout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                gf_custom_value_layout.endIconDrawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_clear
                    )
                // Resends the existing text so the validation state matches it as soon as editing
                // starts.
                highlightCustomValue(2131100752)
                (basePresenter as GiftingPointsPresenter).onCustomValueChanged(
                    requireContext(),
                    gf_custom_value_et.currentValue()
                )
            } else {
                hideKeyboardForView(view, requireActivity())
            }
        }
    }

    // Colours the entered value that follows the currency prefix
    private fun highlightCustomValue(colorRes: Int) {
        // Nothing is coloured when the value is empty. The span assumes the text is the prefix
        // followed by the value: a 1-character prefix and "25" span [1, 3).
        if (gf_custom_value_et.currentValue().isNotEmpty()) {
            gf_custom_value_et.text?.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        colorRes
                    )
                ),
                gf_custom_value_et.currencyPrefix.length,
                gf_custom_value_et.currencyPrefix.length + gf_custom_value_et.currentValue().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Error subtypes not listed fall back to the same strings as IneligibleException.
    override fun showError(error: GiftingError) {
        // Title and message string resources for each error type
        val (titleRes, msgRes) = when (error) {
            is IneligibleException -> kotlin.Pair(2131886931, 2131886930)
            is GiftingFailedException -> kotlin.Pair(2131886924, 2131886923)
            is GiftingNotAllowedException -> kotlin.Pair(2131886928, 2131886927)
            is UpdateInfoRequiredException -> kotlin.Pair(2131886926, 2131886925)
            else -> kotlin.Pair(2131886931, 2131886930)
        }
        // Not cancelable, so the button is the only way out, and it leaves the screen through
        // back.
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(msgRes)
            .setCancelable(false)
            .setPositiveButton(getString(2131887379), DialogClickListener(this))
            .show()
    }

    companion object {
        // The scroll view's touch listener (o.IdentityListenerResponseIdentity).
        @JvmStatic
        fun handleTouch(fragment: GiftingFragment, event: MotionEvent): Boolean {
            // Counts as a tap only when UP directly follows DOWN. An edit in progress then loses
            // focus, and its current value is sent for validation.
            if (event.action == MotionEvent.ACTION_UP && fragment.lastAction == MotionEvent.ACTION_DOWN) {
                if (fragment.gf_custom_value_et.isFocused) {
                    // Clearing focus on the layout also clears it from the focused field inside,
                    // which triggers onFocusChange and hides the keyboard.
                    fragment.gf_custom_value_layout.clearFocus()
                    (fragment.basePresenter as GiftingPointsPresenter).onCustomValueChanged(
                        fragment.requireContext(),
                        fragment.gf_custom_value_et.currentValue()
                    )
                }
            }
            fragment.lastAction = event.action
            // Returning false leaves the event to the scroll view, so scrolling still works.
            return false
        }

        // The error dialog's button (o.DialogClickListener): closes it and leaves the screen through back.
        @JvmStatic
        fun handleDialogClick(fragment: GiftingFragment, dialog: DialogInterface) {
            dialog.dismiss()
            fragment.activity?.onBackPressed()
        }

        /**
         * The name is the back-stack entry that the back handler set in onAttach pops back to.
         */
        fun newInstance(comingFromFragmentName: String): GiftingFragment {
            val fragment = GiftingFragment()
            val bundle = Bundle()
            bundle.putString("coming_from_fragment_name", comingFromFragmentName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
