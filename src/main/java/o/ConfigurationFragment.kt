/*
 * Builds a help screen fragment that sets up the toolbar, starts its presenter, registers four
 * link URLs with InteractionsHelper and wires each text row to a click listener. Most listeners
 * call back into the companion's helpers, which set a screen name with ScreenTracker, track the
 * screen and then open the matching URL. The shared ConfigurationReader, imported as
 * ServiceLocator, is created lazily on first use by onViewCreated, setTitle and showVersion. It
 * supplies the toolbar helper, the media item and the version provider.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.google.android.material.textview.MaterialTextView

abstract class ConfigurationFragment<T : HelpPresenter> :
    BaseFragment<T>(), HelpView {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen name is set on attach, before any view for this fragment exists.
        screenName = "help_screen"
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows a chatbot landing action whose callback is RatingDialogAction, which
        // opens the rating dialog.
        LandingAction.show(
            LandingAction.Action(
                LandingAction.actionTypes.CHATBOT,
                RatingDialogAction
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.bp.mobile.bpme.uk.R.layout.fragment_configuration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check creates the locator when absent, which the !! on the next statement
        // relies on.
        if (ServiceLocator.instance == null) ServiceLocator.instance =
            ServiceLocator()
        ServiceLocator.instance!!.toolbarHelper.setupToolbar(
            getString(com.bp.mobile.bpme.uk.R.string.screen_title_help),
            com.bp.mobile.bpme.uk.R.drawable.ic_back,
            com.bp.mobile.bpme.uk.R.drawable.gradient_background
        )
        // The presenter receives this fragment as its view before start, so view callbacks such as
        // setMessageUsVisible have a target.
        basePresenter.initView(this)
        basePresenter.start()
        // These are the same four URL resources that openTerms, openPrivacy, openTutorials and
        // openFaqs later parse and open.
        InteractionsHelper.trackLink(getString(com.bp.mobile.bpme.uk.R.string.terms_and_conditions_url))
        InteractionsHelper.trackLink(getString(com.bp.mobile.bpme.uk.R.string.privacy_statement_url))
        InteractionsHelper.trackLink(getString(com.bp.mobile.bpme.uk.R.string.tutorials_url))
        InteractionsHelper.trackLink(getString(com.bp.mobile.bpme.uk.R.string.faqs_url))
        // Each listener holds this fragment and forwards the click to the matching companion
        // helper.
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.terms_and_conditions)
            .setOnClickListener(TermsListener(this))
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.privacy_statement)
            .setOnClickListener(PrivacyListener(this))
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.give_feedback)
            .setOnClickListener(FeedbackListener(this))
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.tutorials)
            .setOnClickListener(TutorialsListener(this))
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.faqs)
            .setOnClickListener(FaqsListener(this))
        // Unlike the other rows, message_us takes a shared listener instead of one built around
        // this fragment.
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.message_us)
            .setOnClickListener(MessageUsListener.messageUs)
    }

    final override fun setMessageUsVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        requireView().findViewById<MaterialTextView>(com.bp.mobile.bpme.uk.R.id.message_us).visibility = (if (visible) View.VISIBLE else View.GONE)
    }

    final override fun openFeedback() {
        FeedbackHelper.open("give_feedback")
    }

    final override fun setTitle(title: String) {
        if (ServiceLocator.instance == null) ServiceLocator.instance =
            ServiceLocator()
        // The title goes to the locator's mediaItem, not to the toolbar set up in onViewCreated.
        ServiceLocator.instance!!.mediaItem.update(title, null, null)
    }

    companion object {
        /**
         * Returns an EncodingService, not an instance of this fragment class.
         */
        fun newInstance(): EncodingService = EncodingService()

        fun openTerms(configuration: ConfigurationFragment<*>) {
            // The name is set first, then the screen is tracked, then the URL opens; the next
            // three helpers follow the same order with their own name and URL.
            ScreenTracker.setScreenName("terms_and_conditions_webview_screen")
            ScreenTracker.trackScreen(configuration.requireContext())
            val url = Uri.parse(configuration.getString(com.bp.mobile.bpme.uk.R.string.terms_and_conditions_url))
            UriOpener.openUri(url, configuration.requireContext())
        }

        fun openPrivacy(configuration: ConfigurationFragment<*>) {
            ScreenTracker.setScreenName("privacy_statement_webview_screen")
            ScreenTracker.trackScreen(configuration.requireContext())
            val url = Uri.parse(configuration.getString(com.bp.mobile.bpme.uk.R.string.privacy_statement_url))
            UriOpener.openUri(url, configuration.requireContext())
        }

        fun openTutorials(configuration: ConfigurationFragment<*>) {
            ScreenTracker.setScreenName("tutorial_webview_screen")
            ScreenTracker.trackScreen(configuration.requireContext())
            val url = Uri.parse(configuration.getString(com.bp.mobile.bpme.uk.R.string.tutorials_url))
            UriOpener.openUri(url, configuration.requireContext())
        }

        fun openFaqs(configuration: ConfigurationFragment<*>) {
            ScreenTracker.setScreenName("faqs_webview_screen")
            ScreenTracker.trackScreen(configuration.requireContext())
            val url = Uri.parse(configuration.getString(com.bp.mobile.bpme.uk.R.string.faqs_url))
            UriOpener.openUri(url, configuration.requireContext())
        }

        fun sendFeedback() {
            FeedbackHelper.openMessages()
        }

        fun showVersion(configuration: ConfigurationFragment<*>) {
            if (ServiceLocator.instance == null) ServiceLocator.instance =
                ServiceLocator()
            // context is nullable and is passed as is; when getVersion returns null, setVersion is
            // skipped and the presenter's version stays as it was.
            val version = ServiceLocator.instance!!.versionProvider.getVersion(configuration.context)
            if (version != null) {
                configuration.basePresenter.setVersion(version)
            }
        }
    }
}
