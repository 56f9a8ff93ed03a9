/*
 * Shows a "check your inbox" screen in one of three modes: passwordless, share-points gating, or
 * the default settings flow. The mode flags and comingFromName are read from the fragment
 * arguments in onAttach, which also picks the screen name and title. The email is read in
 * onCreateView. onViewCreated then builds the toolbar, description, buttons and resend link, and
 * starts the presenter. Clicks either open a mail app or resend the verification email. When the
 * presenter reports a result through write, the code navigates according to the mode.
 * ConfigurationReader.instance is a shared singleton, created lazily right before each use.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.utils.CustomDrawableAlignedButton
import com.bp.mobile.bpme.uk.R

/**
 * Abstract base fragment for the check-email screen, generic over its presenter type. It acts as
 * its own CheckEmailView and its own click listener. The companion read factories return an
 * EventHub.RegisterModuleCallback cast to this type.
 */
abstract class EventDataVariantSerializer<P : EventHub> : BaseFragment<P>(), CheckEmailView,
    View.OnClickListener {

    private val simpleName: String = this::class.java.simpleName

    /**
     * Stays null when the context is not a LandingHost; in that case onViewCreated skips all
     * toolbar setup.
     */
    private var listener: LandingHost? = null
    /**
     * Filled from the arguments in onCreateView; it stays empty if the key is missing, and then
     * that empty value is what gets resent and formatted into the description.
     */
    private var email: String = ""
    /**
     * Every when/if chain tests isPasswordless before isFromSharePoints, so when both flags are
     * true the passwordless branch always wins.
     */
    private var isPasswordless = false
    private var isFromSharePoints = false
    /**
     * Compared against defaultComingFrom() to choose the toolbar's back behaviour.
     */
    private var comingFromName = ""
    private var titleText = ""

    /**
     * Runs before any view exists, so screenName and titleText are ready when onViewCreated builds
     * the toolbar. Example: both flags true gives "update_phone_number_gate_screen".
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? LandingHost

        arguments?.let {
            isPasswordless = it.getBoolean("is_passwordless_in_app_key", false)
            isFromSharePoints = it.getBoolean("is_from_share_points_gating", false)
            comingFromName = it.getString("coming_from_name", "")
        }

        when {
            isPasswordless -> {
                screenName = "update_phone_number_gate_screen"
                titleText = getString(R.string.header_update_phone_number)
            }
            isFromSharePoints -> {
                screenName = "share_points_gating_email_verification_screen"
                // This branch reuses the passwordless header string, so both gated modes show the
                // same title.
                titleText = getString(R.string.header_update_phone_number)
            }
            else -> {
                screenName = "settings_check_email_screen"
                titleText = getString(R.string.check_your_inbox_title)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The email is read here rather than in onAttach; it must be set before onViewCreated
        // formats it into the description.
        arguments?.let {
            email = it.getString("email_address_key", "")
        }

        return inflater.inflate(R.layout.fragment_check_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.apply {
            addContentView()
            // The singleton is created on demand; the same null check repeats before every access
            // in this class.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            when (comingFromName) {
                // Default origin gets a back icon that navigates through resultReceiverHelper.
                // Otherwise the default mode gets a close icon that may show an exit dialog, and
                // the gated modes get a back icon with a null action.
                ConfigurationReader.instance!!.resultReceiverHelper.defaultComingFrom() -> {
                    showToolbar(titleText, R.drawable.ic_back, R.drawable.gradient_background, {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = ConfigurationReader()
                        }
                        ConfigurationReader.instance!!.resultReceiverHelper
                            .navigateBack(requireContext())
                    }, 0)
                }
                else -> {
                    if (!isPasswordless && !isFromSharePoints) {
                        showToolbar(titleText, R.drawable.ic_close, R.drawable.gradient_background,
                            { showAccountDialogOrExit(this@EventDataVariantSerializer) }, 0)
                    } else {
                        showToolbar(titleText, R.drawable.ic_back, R.drawable.gradient_background, null, 0)
                    }
                }
            }
        }

        // The description follows the same flag priority as onAttach, with the email substituted
        // into the chosen string.
        requireView().findViewById<AppCompatTextView>(R.id.check_email_description).text =
            if (isPasswordless) {
                getString(
                    R.string.passwordless_screen_description,
                    email,
                )
            } else if (isFromSharePoints) {
                getString(
                    R.string.force_verification_message,
                    email,
                )
            } else {
                getString(
                    R.string.check_your_inbox_description,
                    email,
                )
            }
        requireView().findViewById<CustomDrawableAlignedButton>(R.id.email_screen_button_open_app).run {
            setOnClickListener(this@EventDataVariantSerializer)
        }

        requireView().findViewById<ConstraintLayout>(R.id.email_screen_button_layout).run {
            // The open-mail button is shown only in the default flow.
            visibility = if (isPasswordless || isFromSharePoints) View.GONE else View.VISIBLE
        }

        // Passes two lambdas. The first builds a spanned text with a clickable resend link in
        // resend_email_cip. The second wires the plain resend_email view instead; each lambda
        // hides the other view.
        Field.device.utc_offset.launchWithCallbacks(
            {
                requireView().findViewById<TextView>(R.id.resend_email_cip).run {
                    val startSpan = getString(R.string.label_check_your_inbox_spam)
                    val resendLink = getString(R.string.label_check_your_inbox_resend)
                    // Pairs each label with an optional action: the spam hint stays plain text,
                    // and the resend label triggers the progress state and then the send.
                    val sendEmailTo = listOf(
                        startSpan to null,
                        resendLink to {
                            startResendProgress(this@EventDataVariantSerializer)
                            sendVerificationEmail()
                        },
                    )

                    // Only labels that carry an action get a clickable span
                    setText(
                        sendEmailTo.fold(
                            initial = 0 to SpannableStringBuilder(),
                        ) { acc, (authClickLabel, authClickAction) ->
                            acc.second.append(SpannableString(authClickLabel))
                            // The fold carries the running character offset, so each span starts
                            // where its label was appended. Example: a 20-char spam label and a
                            // 6-char resend label give a span from 20 to 26.
                            authClickAction?.let {
                                acc.second.setSpan(
                                    Field.device.network_type.ClickableLinkSpan(it),
                                    acc.first,
                                    acc.first + authClickLabel.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }
                            // Moves the offset past the label just appended, whether or not that
                            // label got a span.
                            acc.first + authClickLabel.length to acc.second
                        }.second,
                        TextView.BufferType.SPANNABLE,
                    )
                    // Without LinkMovementMethod the ClickableLinkSpan would never receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                requireView().findViewById<AppCompatTextView>(R.id.resend_email_cip).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.resend_email).visibility =
                    View.GONE
            },
            {
                // The plain resend view routes to onClick, but it is visible only in the two gated
                // modes.
                requireView().findViewById<AppCompatTextView>(R.id.resend_email).run {
                    setOnClickListener(this@EventDataVariantSerializer)
                    visibility = if (isPasswordless || isFromSharePoints) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                requireView().findViewById<AppCompatTextView>(R.id.resend_email_cip).visibility =
                    View.GONE
            },
        )
        // The presenter starts only after the views and listeners exist, so its initView callback
        // can find them.
        basePresenter.start()
        basePresenter.initView(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the gated modes refresh on resume, each showing a different kind of progress. The
        // default flow does nothing here. write later clears the progress with hideProgress.
        if (isPasswordless) {
            showProgressOnTopWithBackground()
            basePresenter.refresh()
        } else if (isFromSharePoints) {
            Field.person.setLoading(true)
            showProgress()
            basePresenter.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // requireView throws if the view is gone; onPause runs before onDestroyView, so the view
        // still exists here.
        hideKeyboardForView(requireView(), requireActivity())
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.email_screen_button_open_app -> {
                // Records the "change_email_verify" id before looking for mail apps.
                InteractionResponse.IdResponse.write("change_email_verify")
                // Collects the launch intent of every package that can handle a mailto SENDTO.
                // getLaunchIntentForPackage may return null, so the list holds nullable intents.
                val launchIntentList = mutableListOf<Intent?>()
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, "")
                    putExtra(Intent.EXTRA_SUBJECT, "")
                }
                val pm = requireActivity().packageManager
                val activitiesList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
                activitiesList.forEach { info ->
                    val pname = info.activityInfo.packageName
                    val launchIntent = pm.getLaunchIntentForPackage(pname)
                    launchIntentList.add(launchIntent)
                }
                // Falls back to a non-cancelable info dialog when no package matched.
                if (launchIntentList.isNotEmpty()) {
                    // The packages' launch intents go in as initial intents, so the user opens a
                    // mail app's main screen rather than a compose screen.
                    val chooser = Intent.createChooser(Intent(), "")
                    chooser.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        launchIntentList.toTypedArray(),
                    )
                    startActivity(chooser)
                } else {
                    showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
                        getString(R.string.no_suitable_clients_title),
                        getString(R.string.no_suitable_clients_message),
                        false,
                        getString(android.R.string.ok),
                    )
                }
            }
            R.id.resend_email -> {
                // Gated modes disable the resend views and show the spinner before sending; the
                // default flow sends right away.
                if (isFromSharePoints || isPasswordless) {
                    Field.device.utc_offset.launchWithCallbacks(
                        {
                            requireView().findViewById<AppCompatTextView>(R.id.resend_email_cip).isEnabled =
                                false
                        },
                        {
                            requireView().findViewById<ProgressBar>(R.id.progress_indicator_resend_email).visibility =
                                View.VISIBLE
                            requireView().findViewById<AppCompatTextView>(R.id.resend_email).isEnabled =
                                false
                        },
                    )
                }
                sendVerificationEmail()
            }
        }
    }

    /**
     * The "email resent" message is shown before the request is made, whatever its outcome.
     */
    private fun sendVerificationEmail() {
        app.Messages.show(
            getString(R.string.email_resent),
            requireContext(),
        )
        // The cast throws if the presenter is not an EventHub.
        val presenter = basePresenter as EventHub
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        comingFromName == ConfigurationReader.instance!!.resultReceiverHelper.defaultComingFrom()
        // The second argument is true in either gated mode.
        presenter.sendVerification(
            email,
            isPasswordless || isFromSharePoints,
        )
    }

    /**
     * Called with the verification result. The host is taken from the singleton's hostReference
     * rather than from listener, and nothing happens if that reference is null, cleared, or not a
     * LandingHost.
     */
    final override fun write(
        isFromEmailBounced: Boolean,
        phoneNumber: String,
        emailAddress: String,
    ) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        (ConfigurationReader.instance!!.hostReference?.get() as LandingHost?)?.apply {
            // Default state is restored before any flow-specific navigation or header change.
            // The host's default state: no progress over the screen (guess).
            hideProgress()
            when {
                isPasswordless -> {
                    InteractionResponse.IdResponse.write("passwordless_screen")
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    // The flag is true if the email bounced or both values are non-empty. Example:
                    // phone "" with a non-empty email and no bounce gives false.
                    ConfigurationReader.instance!!.resultReceiverHelper.sendPasswordless(
                        phoneNumber,
                        emailAddress,
                        isFromEmailBounced || (phoneNumber.isNotEmpty() && emailAddress.isNotEmpty()),
                    )
                }
                isFromSharePoints -> {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    // Share-points flow navigates with a right slide, passing the origin name
                    // through.
                    ConfigurationReader.instance!!.tokenHelper.write(
                        TransitionType.SLIDE_RIGHT,
                        false,
                        comingFromName,
                    )
                }
                else -> {
                    // The landing host's default header is no toolbar (guess).
                    onLandingResumed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static helpers take the fragment explicitly, so listener objects built outside the instance
     * can call back into it.
     */
    companion object {
        /**
         * The dialog appears only when the presenter's shouldShowDialog returns true. The sign-out
         * button uses EventHistoryDatabase.INSTANCE and the continue button uses
         * EventHistoryDatabaseCreationException(serializer); otherwise the screen exits at once.
         */
        private fun showAccountDialogOrExit(serializer: EventDataVariantSerializer<out EventHub>) {
            if ((serializer.basePresenter as EventHub).shouldShowDialog()) {
                AlertDialog.Builder(serializer.requireActivity())
                    .setTitle(serializer.getString(R.string.alert_exit_title))
                    .setMessage(serializer.getString(R.string.alert_exit_message))
                    .setPositiveButton(serializer.getString(R.string.sign_out_label), EventHistoryDatabase.INSTANCE)
                    .setNegativeButton(serializer.getString(R.string.continue_label), EventHistoryDatabaseCreationException(serializer))
                    .create()
                    .show()
            } else {
                exitScreen(serializer)
            }
        }

        /**
         * JvmStatic entry points for listener code: one dismisses the dialog, the other exits the
         * screen.
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface) = dialog.dismiss()

        @JvmStatic
        fun onConfirm(serializer: EventDataVariantSerializer<out EventHub>) = exitScreen(serializer)

        /**
         * Shows the sign-in-canceled message, sets a bottom slide transition, then pops the back
         * stack. If the activity is null, nothing is popped.
         */
        private fun exitScreen(serializer: EventDataVariantSerializer<out EventHub>) {
            app.Messages.show(
                serializer.getString(R.string.sign_in_canceled),
                serializer.requireContext(),
            )
            serializer.setEnterTransition(SlideTransition(Gravity.BOTTOM))
            serializer.activity?.supportFragmentManager?.popBackStack()
        }

        /**
         * Same view changes as the gated resend_email click, called from the clickable span before
         * sending.
         */
        private fun startResendProgress(serializer: EventDataVariantSerializer<out EventHub>) {
            Field.device.utc_offset.launchWithCallbacks(
                {
                    serializer.requireView().findViewById<AppCompatTextView>(R.id.resend_email_cip).isEnabled =
                        false
                },
                {
                    serializer.requireView().findViewById<ProgressBar>(R.id.progress_indicator_resend_email).visibility =
                        View.VISIBLE
                    serializer.requireView().findViewById<AppCompatTextView>(R.id.resend_email).isEnabled =
                        false
                },
            )
        }

        /**
         * The bundle keys match the ones read in onAttach and onCreateView, so the flags and email
         * reach the fragment only through these arguments.
         */
        fun read(
            email: String,
            isPasswordless: Boolean,
            isFromSharePoints: Boolean,
            comingFromName: String,
        ): EventDataVariantSerializer<EventHub> {
            return EventHub.RegisterModuleCallback().apply {
                Bundle().run {
                    putString("email_address_key", email)
                    putBoolean("is_passwordless_in_app_key", isPasswordless)
                    putBoolean(
                        "is_from_share_points_gating",
                        isFromSharePoints,
                    )
                    putString("coming_from_name", comingFromName)
                    arguments = this
                }
            } as EventDataVariantSerializer<EventHub>
        }

        @JvmStatic
        fun read(
            email: String,
            isPasswordless: Boolean,
            comingFromName: String,
        ): EventDataVariantSerializer<EventHub> {
            // Convenience overload for callers outside the share-points flow; it always passes
            // false for isFromSharePoints.
            return read(email, isPasswordless, false, comingFromName)
        }
    }
}
