/*
 * Full-screen dialog fragment that shows a TutorialLayout with a close button. onCreateDialog
 * builds a transparent window. onCreateView inflates the layout and binds its required children
 * into a TutorialBinding, and onViewCreated then wires closing, error handling, the child fragment
 * manager and the screen name from the arguments. The binding is kept from onCreateView until
 * onDestroy, and newInstance passes the screen name that onResume also checks before tracking.
 */
package app
import o.ConfigurationReader

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bp.mobile.bpme.cmslibrary.ui.tutorial.TutorialLayout
import com.bp.mobile.bpme.uk.R
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import o.BaseDialogFragment

class TutorialFragmentDialog : BaseDialogFragment() {

    private var binding: TutorialBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogStyle)
        dialog.window?.apply {
            // A color int of 0 is fully transparent, so only the layout's own content is drawn.
            setBackgroundDrawable(ColorDrawable(0))
            // With this flag the window is also sent an ACTION_OUTSIDE event for touches outside
            // it.
            addFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tutorial_dialog, container, false)
        // Every child view is required; the first one that is missing is reported by its resource name
        var missingId = R.id.close_button_top
        val closeButton: AppCompatImageButton? = ViewBindings.findChildViewById(view, R.id.close_button_top)
        if (closeButton != null) {
            // missingId is updated before each lookup, so when a lookup fails it still holds that
            // view's ID.
            missingId = R.id.dialogTutorialLayout
            val tutorialLayout: TutorialLayout? = ViewBindings.findChildViewById(view, R.id.dialogTutorialLayout)
            if (tutorialLayout != null) {
                missingId = R.id.guideline_dialog_margin_bottom
                val guidelineBottom: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_dialog_margin_bottom)
                if (guidelineBottom != null) {
                    missingId = R.id.guideline_dialog_margin_end
                    val guidelineEnd: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_dialog_margin_end)
                    if (guidelineEnd != null) {
                        missingId = R.id.guideline_dialog_margin_start
                        val guidelineStart: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_dialog_margin_start)
                        if (guidelineStart != null) {
                            missingId = R.id.guideline_dialog_margin_top
                            val guidelineTop: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline_dialog_margin_top)
                            if (guidelineTop != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                val newBinding = TutorialBinding(
                                    view as ConstraintLayout,
                                    closeButton,
                                    tutorialLayout,
                                    guidelineBottom,
                                    guidelineEnd,
                                    guidelineStart,
                                    guidelineTop
                                )
                                binding = newBinding
                                return newBinding.root
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null, so the fragment is never shown
        // with a partial set of views.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeButton?.setOnClickListener { dismiss() }

        binding?.tutorialLayout?.apply {
            // On a loading error the dialog is dismissed first. The shared ConfigurationReader is
            // then created if it is still null, and its dialogs show a generic error message.
            onLoadingTutorialError = {
                dismiss()
                when(ConfigurationReader.instance) {
                    null -> ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.let {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, which stops the message from being shown.
                    requireContext()
                    requireContext()
                    it.dialogs.show(
                        "Error",
                        "Sorry, something went wrong. Please try again.",
                    )
                }
            }
            // The layout gets the child fragment manager, which ties any fragments hosted through
            // it to this dialog.
            fragmentManager = childFragmentManager
            // Missing arguments or a missing key yield an empty screen name instead of null.
            screenName = arguments?.getString(ARG_NEW_FEATURE_DIALOG).orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is recorded on every resume, for example again after returning from the
        // background, but only when a non-empty screen name was passed.
        if(!arguments?.getString(ARG_NEW_FEATURE_DIALOG).isNullOrEmpty()){
            LandingAction.track(LandingAction.Type.TUTORIAL_DIALOG)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding drops the references to the inflated views.
        binding = null
    }

    companion object {
        const val TAG = "TutorialFragmentDialog"
        private const val ARG_NEW_FEATURE_DIALOG = "ARG_NEW_FEATURE_DIALOG"

        /**
         * Storing the value in the arguments Bundle lets it survive the system recreating the
         * fragment, which a constructor parameter would not.
         */
        fun newInstance(newFeatureDialogCue: String): TutorialFragmentDialog {
            val fragment = TutorialFragmentDialog()
            fragment.arguments = bundleOf(ARG_NEW_FEATURE_DIALOG to newFeatureDialogCue)
            return fragment
        }
    }

}
