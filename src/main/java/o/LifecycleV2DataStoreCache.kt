/*
 * Runs a referral screen fragment. It inflates the layout, fills its texts and two progress bars
 * with starting values, then gives the presenter, cast to ReferralPresenter, this view before
 * asking it to load referral data. The presenter answers through the State callbacks, which show
 * the code, progress, loading state, banner and share sheet. The referral code text view is the
 * shared state: showReferralCode writes it, and the share and copy click handlers read it back.
 * Every view lookup goes through requireView, so these callbacks work only while the fragment's
 * view exists.
 */
package o

import app.MainActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class LifecycleV2DataStoreCache :
    BaseFragment(), LifecycleV2StateManager.State, View.OnClickListener {
    /**
     * Builds a new LifecycleV2StateManager around a new LifecycleV2DispatcherApplicationState on
     * every call.
     */
    override fun getPresenter(): BasePresenter {
        return LifecycleV2StateManager(LifecycleV2DispatcherApplicationState())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            2131558590,
            container,
            false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as ReferralPresenter).initView(this)

        requireView().findViewById<AppCompatTextView>(R.id.subtitle_textView).text =
            getString(2131887840, 250)

        requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).text =
            getString(2131887019, 4, 12, 3000)
        requireView().findViewById<TextView>(R.id.third_step_tv).text =
            getString(2131887839, 250)

        // Each bar maximum matches the upper bound passed to its value label here and in
        // setMonthProgress or setYearProgress (1000 for the month, 3000 for the year), so both
        // must change together.
        requireView().findViewById<ProgressBar>(R.id.this_month_progressBar)
            .run { max = 1000 }
        requireView().findViewById<ProgressBar>(R.id.this_year_progressBar)
            .run { max = 3000 }

        // Starts each label at zero progress, formatted with 0 and the matching bar maximum.
        requireView().findViewById<AppCompatTextView>(R.id.this_month_value_tv).text =
            getString(2131888145, 0, 1000)

        requireView().findViewById<AppCompatTextView>(R.id.this_year_value_tv).text =
            getString(2131888147, 0, 3000)
        requireView().findViewById<CustomLoadingButton>(R.id.refer_a_friend_button).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.referral_code_container).setOnClickListener(this)
        InteractionResponse.IdResponse.logEvent("referral_screen")
        // Referral data loads only when a context is attached; otherwise the screen keeps the
        // starting values set above.
        context?.let {
            (basePresenter as ReferralPresenter).loadReferralData(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, which runs before onCreateView and onViewCreated, so the name is in
        // place before the view is built.
        screenName = "refer_a_friend_screen"
    }

    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.refer_a_friend_button -> {
                // Both the code argument and the URI's format argument come from whatever the code
                // text view shows at click time, which is the layout's own text if
                // showReferralCode has not run yet.
                val code =
                    requireView().findViewById<AppCompatTextView>(R.id.referral_code_value_text_view).text.toString()
                (basePresenter as ReferralPresenter).openLink(
                    code,
                    Uri.parse(
                        getString(
                            2131886813,
                            requireView().findViewById<AppCompatTextView>(R.id.referral_code_value_text_view).text.toString()
                        )
                    ),
                    getString(2131886812),
                    context?.packageName!!
                )
            }
            R.id.referral_code_container -> {
                // The safe cast yields null when no clipboard service is returned, and then
                // nothing is copied.
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    val clip = ClipData.newPlainText(
                        getString(2131887823),
                        requireView().findViewById<AppCompatTextView>(R.id.referral_code_value_text_view).text
                    )
                    clipboard.setPrimaryClip(clip)
                }
            }
            else -> {}
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // Every call enables the button first, whichever way isLoading goes, so a showLoading call
        // after render with Disabled makes the button clickable again.
        requireView().findViewById<CustomLoadingButton>(R.id.refer_a_friend_button).isEnabled = true
        if (isLoading) {
            blockUi(true)
            requireView().findViewById<CustomLoadingButton>(R.id.refer_a_friend_button)
                .loading = true
        } else {
            blockUi(false)
            requireView().findViewById<CustomLoadingButton>(R.id.refer_a_friend_button)
                .loading = false
        }
    }

    override fun shareLink(uri: Uri?, code: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // Share text with the link when there is one, else the code alone
            uri?.let {
                if (putExtra(
                        Intent.EXTRA_TEXT,
                        getString(2131888045, code, it)
                    ) == null
                )
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(2131888046, code)
                    )
            } ?: putExtra(
                Intent.EXTRA_TEXT,
                getString(2131888046, code)
            )
        }
        // Logging and tracking happen before the chooser opens, so they count share sheets shown,
        // not shares completed.
        InteractionResponse.IdResponse.logEvent("referral_link_shared")
        // Creates the shared EnjoymentDialogInteraction instance on first use, so the forced
        // unwrap below always has a value.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance!!.trackEvent(context, "ReferralLinkShared")
        val shareIntent = Intent.createChooser(sendIntent, getString(2131888043))
        startActivity(shareIntent)
    }

    override fun onResume() {
        // Runs on every resume, so the toolbar title and icons are set again each time the
        // fragment returns to the foreground.
        super.onResume()
        // Creates the shared ConfigurationReader instance on first use, so the forced unwrap below
        // always has a value.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setupToolbar(
            getString(2131886174),
            R.drawable.ic_back,
            R.drawable.gradient_background
        )
    }

    override fun showReferralCode(code: String) {
        requireView().findViewById<AppCompatTextView>(R.id.referral_code_value_text_view).text =
            code
    }

    override fun setMonthProgress(value: Int) {
        // ProgressBar clamps progress to its range: a value of 1200 shows a full bar, while the
        // label is still formatted with 1200 and 1000.
        requireView().findViewById<ProgressBar>(R.id.this_month_progressBar).progress = value
        requireView().findViewById<AppCompatTextView>(R.id.this_month_value_tv)
            .run {
                text = getString(
                    2131888145, value, 1000
                )
            }
    }

    override fun setYearProgress(value: Int) {
        requireView().findViewById<ProgressBar>(R.id.this_year_progressBar).progress = value
        requireView().findViewById<AppCompatTextView>(R.id.this_year_value_tv).run {
            text = getString(
                2131888147, value, 3000
            )
        }
    }

    /**
     * Clicking the container toggles the expandable content through toggleExpanded; the listener
     * is attached only when enabled is true.
     */
    override fun setExpandEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.total_points_awarded_tv).isEnabled =
            enabled
        requireView().findViewById<ConstraintLayout>(R.id.expand_container).isEnabled = enabled
        // A false call leaves any listener attached earlier and relies on isEnabled to stop
        // clicks; each true call replaces the previous listener.
        if (enabled) {
            requireView().findViewById<ConstraintLayout>(R.id.expand_container).setOnClickListener {
                toggleExpanded(this)
            }
        }
    }

    override fun showBanner() {
        // Creates the shared ConfigurationReader instance on first use; the banner then appears
        // only if its activity reference still resolves to a MainActivity, and nothing is shown
        // otherwise.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        (ConfigurationReader.instance!!.activityReference?.get() as? MainActivity)?.let { mainScreen ->
            FeedbackSnackbar.make(
                mainScreen.findViewById(R.id.banner_container),
                5000
            ).also { snackbar ->
                snackbar.view.findViewById<TextView>(R.id.message_tv).text =
                    getString(2131887843)
                // onClose does nothing; the close icon just dismisses the snackbar.
                val onClose: () -> Unit = {}
                snackbar.view.findViewById<ImageView>(R.id.close_image)
                    .setOnClickListener {
                        onClose()
                        snackbar.dismiss()
                    }
            }.show()
        }
    }

    /**
     * First applies the visibility, label and clickability fields that every ViewConfig carries,
     * then sets the texts that depend on its subtype.
     */
    override fun render(config: ViewConfig) {
        requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).setVisibility(config.inviteInfoVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.month_progress_container).setVisibility(config.monthProgressVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.year_progress_container).setVisibility(config.yearProgressVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.next_steps_layout).setVisibility(config.nextStepsVisibility)
        requireView().findViewById<AppCompatTextView>(R.id.invite_additional_info_tv).setVisibility(config.additionalInfoVisibility)
        requireView().findViewById<AppCompatTextView>(R.id.invite_additional_info_tv).text =
            String.format(getString(config.additionalInfoFormatRes, 250))
        requireView().findViewById<AppCompatTextView>(R.id.referral_code_text_view).text =
            getString(config.referralLabelRes)
        requireView().findViewById<AppCompatTextView>(R.id.referral_code_value_text_view).setVisibility(config.referralCodeVisibility)
        requireView().findViewById<ConstraintLayout>(R.id.expandableLayout).setVisibility(config.expandableVisibility)
        requireView().findViewById<AppCompatImageView>(R.id.copyReferralCodeImageView).setVisibility(config.copyIconVisibility)
        requireView().findViewById<CardView>(R.id.referral_code_container).setClickable(config.referralClickable)

        when (config) {
            is ViewConfig.Default -> {
                requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).text =
                    getString(2131887019, 4, 12, 3000)
            }

            is ViewConfig.Success -> {
                requireView().findViewById<AppCompatTextView>(R.id.subtitle_textView).text =
                    getString(config.subtitleRes)
                requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).text =
                    getString(config.infoRes)
            }

            is ViewConfig.Error -> {
                requireView().findViewById<AppCompatTextView>(R.id.subtitle_textView).text =
                    getString(config.subtitleRes)
                requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).text =
                    getString(config.infoRes)
            }

            is ViewConfig.Disabled -> {
                requireView().findViewById<AppCompatTextView>(R.id.invite_info_tv).text =
                    getString(2131887019, 4, 12, 3000)
                // Only this branch disables the share button, and the next showLoading call
                // enables it again.
                requireView().findViewById<CustomLoadingButton>(R.id.refer_a_friend_button).isEnabled =
                    false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all its data comes from the presenter.
         */
        fun create() = LifecycleV2DataStoreCache()
        /**
         * Toggles the expandable content. GONE becomes VISIBLE with an up arrow and takes focus.
         * Any other visibility, VISIBLE or INVISIBLE, becomes GONE with a down arrow.
         */
        private fun toggleExpanded(fragment: LifecycleV2DataStoreCache) {
            val expandable =
                fragment.requireView().findViewById<ConstraintLayout>(R.id.expandable_content)
            if (expandable.visibility == View.GONE) {
                expandable.visibility = View.VISIBLE
                expandable.requestFocus()
                fragment.requireView().findViewById<AppCompatImageView>(R.id.expand_content)
                    .setImageResource(R.drawable.ic_arrow_up)
            } else {
                expandable.visibility = View.GONE
                fragment.requireView().findViewById<AppCompatImageView>(R.id.expand_content)
                    .setImageResource(R.drawable.ic_arrow_down)
            }
        }
    }
}
