/*
 * Shows a screen for joining rewards: a feature-image pager with tab dots, a join button, a call
 * button, and an info text whose trailing link opens a signup URL. On view creation it hands
 * itself to the presenter with initView, asks it to loadData, wires the views and calls
 * onViewReady last. The presenter then drives the screen through the overridden view methods
 * below. Clicks, dialog buttons and menu items are passed back to that presenter, cast each time
 * to AndroidDatabaseService. Navigation and the referral promo are reached through
 * ConfigurationReader.instance, which is created on first use wherever it is read.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.tabs.TabLayout

abstract class RequestDelegate<P : AndroidDatabaseService> : DefaultInteractionEngagement<P>(),
    AndroidDataStore, View.OnClickListener {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var infoDetailsTextView: TextView

    /**
     * Stays false when there are no arguments or the key is missing, because Bundle.getBoolean
     * defaults to false; it only decides which options menu is inflated.
     */
    protected var isNotShownFromRewards: Boolean = false

    companion object {

        /**
         * Tells the presenter onAccept and then onAcknowledged, and only after that dismisses the
         * dialog.
         */
        @JvmStatic
        fun onPositiveClick(
            delegate: RequestDelegate<*>,
            dialog: DialogInterface
        ) = with((delegate.basePresenter as AndroidDatabaseService)) {
            onAccept()
            onAcknowledged()
            dialog.dismiss()
        }

        /**
         * Runs the same two presenter calls in the same order as the call-customer button in
         * onClick.
         */
        private fun onNegativeClick(delegate: RequestDelegate<*>) = with((delegate.basePresenter as AndroidDatabaseService)) {
            onCallCustomerClicked()
            onCallCustomerConfirmed()
        }

        /**
         * Used by LinkSpan, which holds the fragment so it can reach requireContext when the link
         * is tapped.
         */
        private fun openUrl(delegate: RequestDelegate<*>, url: String) {
            UriOpener.openUri(Uri.parse(url), delegate.requireContext())
        }

        private fun adjustTabLayoutMargin(view: View) {
            val imageView = view.findViewById<ImageView>(R.id.feature_image_view)

            val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)

            val layoutParams = tabLayout.layoutParams as ConstraintLayout.LayoutParams
            // Needs the image's measured height, so it is only called from a global layout
            // listener; an image measured at 400 px gives a 300 px top margin.
            layoutParams.topMargin = (0.75f * imageView.measuredHeight.toFloat()).toInt()

            // Only the top margin is offset; side margins are reset
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            tabLayout.layoutParams = layoutParams
        }

        @JvmStatic
        fun newInstance(): AndroidCompressedFileService {
            return AndroidCompressedFileService()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments the flag keeps its default of false.
        arguments?.let {
            isNotShownFromRewards = it.getBoolean("isNotShownFromRewards")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (basePresenter as AndroidDatabaseService).initView(this)
        (basePresenter as AndroidDatabaseService).loadData()

        // All three views share this fragment as listener, and onClick tells them apart by view
        // id.
        view.findViewById<ImageView>(com.appsflyer.R.id.icon).setOnClickListener(this)
        requireView().findViewById<CustomLoadingButton>(R.id.join_rewards_button).setOnClickListener(this)
        view.findViewById<Button>(R.id.call_customer_button).setOnClickListener(this)

        // Make the link part of the info text bold and clickable
        infoDetailsTextView = view.findViewById(R.id.info_details_text_view)
        val infoText = SpannableString(getString(R.string.joiningRewards_infoText_details))

        val infoLinkText = getString(R.string.joiningRewards_infoText_link)
        // If the link phrase is absent, no spans are added, the text view keeps its layout text
        // and no movement method is set.
        if (infoText.contains(infoLinkText)) {
            // The span runs from the first occurrence of the link phrase to the end of the text.
            // For "Read more here" with link "here", that is 10 to 14, and any text after the
            // phrase would be styled too.
            infoText.setSpan(StyleSpan(Typeface.BOLD), infoText.indexOf(infoLinkText), infoText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val infoUrl = getString(R.string.url_merchant_signup)
            // Same range as the bold span; LinkMovementMethod below is what makes the
            // ClickableSpan receive taps.
            infoText.setSpan(LinkSpan(this, infoUrl), infoText.indexOf(infoLinkText), infoText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            infoDetailsTextView.text = infoText
            infoDetailsTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<ViewPager>(R.id.feature_screen_viewpager).let {
            it.adapter =
                FeatureScreenAdapter(context)
            // Keeps two pages on each side of the current one alive, so swiping does not rebuild
            // them.
            it.offscreenPageLimit = 2

            // The true argument makes the tabs refresh when the adapter's data changes.
            view.findViewById<TabLayout>(R.id.tab_layout)
                .setupWithViewPager(it, true)
                    it.setPageTransformer(false, AbstractHitsDatabase.DatabaseStatus())

            // The listener removes itself after its first call, so the margin is computed once,
            // after the views have been measured.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    adjustTabLayoutMargin(view)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Each access is preceded by this lazy creation, so instance is non-null at the apply.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.apply {
            // Guess: the host's bar, as the navigator's setVisible shows it.
            navigator.setVisible(true)
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.apply {
            navigator.navigateTo(R.id.navigation_rewards)
        }

        (basePresenter as AndroidDatabaseService).onViewReady()
    }

    /**
     * Clears the host's pendingRequest and restores the gradient theme. The cast assumes the host
     * is a GiftingActivity, and the theme is set only while an activity is still attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as GiftingActivity).pendingRequest = null

        if (activity != null) {
            requireActivity().setTheme(R.style.AppTheme_Gradient)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Arguments decide which menu appears: the no-rewards variant when opened from outside
        // rewards.
        if (isNotShownFromRewards) {
            inflater.inflate(R.menu.menu_request_no_rewards, menu)
        } else {
            inflater.inflate(R.menu.menu_request, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the item; ids not handled here fall through to super.
        if (item.itemId == R.id.skip_menu_item) {
            (basePresenter as AndroidDatabaseService).onSkipClicked()
            return true
        }

        if (item.itemId == R.id.info_menu_item) {
            val infoUrl = getString(R.string.referral_info_url)
            UriOpener.openUri(Uri.parse(infoUrl), requireContext())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The isAdded check keeps requireActivity from throwing once the fragment is detached.
     */
    override fun navigateBack() {
        if (isAdded) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Adds a content view on the host, then applies the dark navigator style with the grey menu
     * icon and horizontal logo.
     */
    override fun showLoadingState() {
        (activity as GiftingActivity).addContentView()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.apply {
            navigator.applyDarkStyle(null, R.drawable.ic_menu_grey, 0, null, R.drawable.ic_logo_bp_me_rewards_horizontal)
        }
    }

    override fun setJoinButtonLoading(isLoading: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.join_rewards_button).loading = isLoading
    }

    /**
     * Skipped when detached, since context would be null then.
     */
    override fun sendDeviceEvent() {
        if (isAdded) {
            StringSerializer.getInstance().createFileNode(context, DeviceType.NONE)
        }
    }

    override fun sendMessage(title: String, message: String) {
        if (isAdded) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.apply {
                navigator.showMessage(title, message)
            }
        }
    }

    /**
     * Not cancelable, so back or an outside tap will not close it; the user must pick OK or
     * Cancel, and each is routed to the presenter.
     */
    override fun showAlertDialog(title: String, message: String) {
        if (isAdded) {
            with(
                AlertDialog.Builder(requireActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)) {
                setPositiveButton(R.string.ok, PositiveClickListener(this@RequestDelegate))
                setNegativeButton(R.string.cancel, NegativeClickListener(this@RequestDelegate))
                show()
            }
        }
    }

    override fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        startActivity(callIntent)
    }

    override fun setCallButtonVisible(visible: Boolean) {
        // GONE removes the button from layout as well as hiding it.
        requireView().findViewById<AppCenterEventButton>(R.id.call_customer_button).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun hideJoinRewardsLayout() {
        requireView().findViewById<FrameLayout>(R.id.join_rewards_button_layout).visibility = View.GONE
    }

    /**
     * The v is nullable, so a null view matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.join_rewards_button -> {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                with ((basePresenter as AndroidDatabaseService)) {
                    // Both branches call onJoinClicked first. Without a promo the presenter then
                    // gets onJoinFailed; with one, this fragment shows the promo instead.
                    if (!ConfigurationReader.instance.referralPromo.isAvailable()) {
                        onJoinClicked()
                        onJoinFailed()
                    } else {
                        onJoinClicked()
                        this@RequestDelegate.showReferralPromo()
                    }
                }
            }
            // Opens the same referral info URL as the info menu item.
            com.appsflyer.R.id.icon -> {
                val infoUrl = getString(R.string.referral_info_url)
                UriOpener.openUri(Uri.parse(infoUrl), requireContext())
            }
            R.id.call_customer_button -> {
                with ((basePresenter as AndroidDatabaseService)) {
                    onCallCustomerClicked()
                    onCallCustomerConfirmed()
                }
            }
        }
    }

    override fun showNoInternetConnectionDialog() {
        // Guess: the no-internet dialog every screen shows (BaseFragment).
        super.showNoInternetConnectionDialog()
    }

    override fun showReferralPromo() {
        // Returns at once when the fragment has no context; the promo is prepared before it is
        // shown.
        val ctx = context ?: return
        if (isAdded) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.referralPromo?.apply {
                prepare()
                // Guess: opened as the refer-a-friend link opens it (ReferFriendCallback).
                show(TransitionType.SLIDE_RIGHT)
            }
        }
    }

    /**
     * A retry repeats the join request through the presenter after the base retry handling.
     */
    override fun onRetry() {
        super.onRetry()
        (basePresenter as AndroidDatabaseService).onJoinClicked()
    }

    /**
     * Opens its URL on tap; the link keeps the default link color from super.updateDrawState, but
     * its underline is removed.
     */
    private class LinkSpan(private val delegate: RequestDelegate<*>, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            openUrl(delegate, url)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Routes the dialog's Cancel button to onNegativeClick.
     */
    private class NegativeClickListener(private val delegate: RequestDelegate<*>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            onNegativeClick(delegate)
        }
    }

    /**
     * Routes the dialog's OK button to onPositiveClick, passing the dialog so it can be dismissed.
     */
    private class PositiveClickListener(private val delegate: RequestDelegate<*>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            onPositiveClick(delegate, dialog)
        }
    }

}
