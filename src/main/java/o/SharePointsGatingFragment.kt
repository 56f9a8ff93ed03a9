/*
 * Gates the share-points flow on a verified email. On each resume the fragment loads the user's
 * email through its presenter, and on resumes after the first it asks the presenter to recheck
 * verification. Once the email is verified, it pops the back stack toward the originating screen
 * and opens the gifting screen. The originating screen's name travels in the arguments, is read in
 * onAttach and is passed on to both the gifting screen and the conversation-token request.
 */
package o
import o.TransitionType as ScreenTransition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class SharePointsGatingFragment : BaseFragment(), SharePointsGatingView {

    // Skips the verification check on the first resume after the view is created.
    private var refreshOnResume = true
    /**
     * Set only through setEmail, which the presenter calls from onLoad; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    /**
     * Assigned in onAttach; it is an empty string when there are no arguments or the key is
     * absent.
     */
    private lateinit var comingFrom: String

    override fun getPresenter(): BasePresenter =
            SharePointsGatingPresenterImpl<SharePointsGatingView>(
                userInfoSource = UserInfoSource(requireContext()),
                schedulerProvider = SchedulerProvider.getInstance())


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558564, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "share_points_gating_screen"
        comingFrom = (arguments?.getString("coming_from_fragment_name", "") ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshOnResume = false
        (basePresenter as ActionPresenter).initView(this)
        requireView().findViewById<CustomLoadingButton>(R.id.gating_gate_button).setOnClickListener(GatingButtonClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setToolbar(getString(2131888044), R.drawable.gradient_background)
        val gatingPresenter = basePresenter as ActionPresenter
        // Runs on every resume and refreshes the email field from the shared user info source.
        gatingPresenter.onLoad()
        // For example, once the view is created the flag is false, so the first resume only loads
        // the email and sets the flag to true; a later resume, such as returning from another
        // screen, sees true and rechecks verification.
        if (refreshOnResume) {
            gatingPresenter.onActionClicked()
        } else {
            refreshOnResume = true
        }
    }


    override fun setEmail(address: String) {
        email = address
    }

    override fun onEmailVerified() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Pops back toward the screen named in the arguments, then opens the share-points screen over it.
        ConfigurationReader.instance!!.sessionDialogManager.popBackStack(ScreenTransition.SLIDE_RIGHT, false, comingFrom)
        // The gifting screen is created with the same origin name that this fragment received.
        ConfigurationReader.instance!!.navigator.navigate(GiftingFragment.newInstance(comingFrom), true, false, ScreenTransition.SLIDE_RIGHT)
    }

    companion object {
        /**
         * Stores the origin screen name under the key that onAttach reads back.
         */
        fun newInstance(comingFrom: String): SharePointsGatingFragment {
            val fragment = SharePointsGatingFragment()
            val args = Bundle()
            args.putString("coming_from_fragment_name", comingFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a conversation-token request from the fragment's email and origin name, with card
         * status required, and hands it to the navigator with no transition. The fragment's email
         * must already be set.
         */
        @JvmStatic
        fun requestConversationToken(fragment: SharePointsGatingFragment) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val apiClient = ConfigurationReader.instance!!.navigator
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val conversationToken = ConfigurationReader.instance!!.conversationToken
            apiClient.navigate(
                    conversationToken.buildRequest(
                            email = fragment.email,
                            isCardStatusRequired = true,
                            comingFromFragmentName = fragment.comingFrom
                    ),
                    true, false, ScreenTransition.NONE
            )
        }
    }
}
