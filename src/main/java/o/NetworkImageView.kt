/*
 * Fragment for a confirmation screen whose title, subtitle and button texts all come from string
 * resources in the SecureArgs it carries. A click on the button is passed to the presenter.
 * newInstance stores the args in the fragment arguments, and onAttach reads them back. This means
 * a fragment re-created through the no-argument constructor ends up with the stored args rather
 * than the DeviceConfigured default. onViewCreated fills the views from whichever args are current
 * by then.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class NetworkImageView(args: SecureArgs) : BaseFragment(), LoadingView {

    // The system re-creates the screen through this one; onAttach takes args back from the arguments.
    constructor() : this(SecureArgs.DeviceConfigured)

    @JvmField
    var args: SecureArgs

    companion object {
        private const val ARG_ARGS = "args"

        /**
         * The args go both to the constructor and into the arguments bundle; the bundle copy is
         * the one Android keeps when it re-creates the fragment.
         */
        fun newInstance(args: SecureArgs): NetworkImageView {
            return NetworkImageView(args).apply { arguments = Bundle().apply { putSerializable(ARG_ARGS, args) } }
        }

        @JvmStatic
        fun confirm(secureFragment: NetworkImageView) {
            // basePresenter must implement SecurePresenterActions, or this cast throws
            // ClassCastException.
            val secureFragmentPresenter = secureFragment.basePresenter as SecurePresenterActions
            secureFragmentPresenter.onConfirm()
        }
    }

    init {
        this.args = args
    }

    override fun getPresenter(): BasePresenter {
        return DeviceStatePresenter(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (arguments?.getSerializable(ARG_ARGS) as? SecureArgs)?.let { args = it }
        // Runs after args may have been replaced from the arguments, so the screen name matches
        // the args actually shown.
        screenName = args.screenName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_secure_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the shared ConfigurationReader on first use, so the non-null assertion on the
        // next line holds.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val toolbarConfigurator: ScreenNavigator = ConfigurationReader.instance!!.navigator
        val resources: Resources? = resources
        toolbarConfigurator.setUp(
            "Secure your fuel card", R.drawable.ic_back,
            R.drawable.gradient_background
        )
        val buttonText: CustomLoadingButton =
            requireView().findViewById<CustomLoadingButton>(R.id.secure_confirmation_button)
        // The button's name and its visible text are two separate resources in args, both set on
        // the same button view.
        buttonText.buttonName = getString(args.buttonNameRes)
        val confirmationButton: CustomLoadingButton =
            requireView().findViewById<CustomLoadingButton>(R.id.secure_confirmation_button)
        val string: String = getString(args.buttonTextRes)
        confirmationButton.buttonText = string
        val subtitle: TextView = requireView().findViewById<TextView>(R.id.secure_subtitle_text)
        subtitle.setText(getString(args.subtitleRes))
        val title: AppCompatTextView =
            requireView().findViewById<AppCompatTextView>(R.id.secure_title_text)
        title.setText(getString(args.titleRes))
        val confirmationInformation: CustomLoadingButton =
            requireView().findViewById<CustomLoadingButton>(R.id.secure_confirmation_button)
        // The click goes through the companion's confirm, which hands off to the presenter's
        // onConfirm.
        confirmationInformation.setOnClickListener { confirm(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
