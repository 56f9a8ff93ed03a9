/*
 * Base fragment for the rewards screen: it inflates the layout, sets up the toolbar menu, the scan
 * buttons and a details header driven by scrolling, and implements the view callbacks its
 * presenter drives (points, offers, errors, dialogs, downtime). Points, offers and the offers and
 * challenges child fragments are loaded in hideDowntime, and in reload for the offers part, while
 * showDowntime tears that content down. ServiceLocator.instance is created on demand before each
 * use. dialogShown keeps the retrieve-failed dialog to one at a time, and offersFragment holds the
 * most recently installed list fragment.
 */
package o
import o.ConfigurationReader as ServiceLocator

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime
import com.bp.mobile.bpme.commonlibrary.utils.ScrollViewForTransparentToolbar
import com.bp.mobile.bpme.uk.R

abstract class RewardsFragmentBase<P : ProfilePresenter> : DefaultInteractionEngagement<P>(), FloatingButtonContract,
    View.OnClickListener {


    companion object {
        @JvmStatic
        fun newPosition() =
            RewardsOverviewFragment()

        /**
         * Is only reached from RetrieveFailedDialogListener, the OK button of the non-cancelable
         * dialog built in showCodeRetrieveFailed.
         */
        fun dismissRetrieveFailedDialog(rewardsFragmentBase: RewardsFragmentBase<*>, dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
            rewardsFragmentBase.dialogShown = false
        }

        /**
         * Clears the content frame first, dropping any error view from showError, then rebuilds
         * the offers list; offers are requested only when the session has a non-empty identifier,
         * but a fresh list fragment is installed either way.
         */
        fun reload(rewardsFragmentBase: RewardsFragmentBase<*>){
            rewardsFragmentBase.requireView().findViewById<FrameLayout>(R.id.content_frame).removeAllViews()
            if (ServiceLocator.instance==null){
                ServiceLocator.instance= ServiceLocator()
            }
            val d=ServiceLocator.instance.userSession.getIdentifier()
            if (!d.isNullOrEmpty()) {
                rewardsFragmentBase.basePresenter.loadOffers()
            }

            val fragment = AllOffersFragment.newInstance()
            rewardsFragmentBase.offersFragment = fragment
            rewardsFragmentBase.setListFragment(fragment)
        }
    }
    /**
     * Assigned only in reload and hideDowntime; reading it before either has run throws, as it is
     * lateinit.
     */
    protected lateinit var offersFragment: FullScreenTakeoverFragment
    /**
     * Private, but the companion's dismiss helper can still write it because a companion lives
     * inside the class.
     */
    private var dialogShown = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_rewards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the options menu callbacks below (create, prepare, item selected) are not
        // invoked for this fragment.
        setHasOptionsMenu(true)
        basePresenter.initView(this)
        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        ServiceLocator.instance.navigator.run{
            addContentView()
            applyDarkStyle(
                null,
                R.drawable.ic_menu_grey,
                0,
                null,
                R.drawable.ic_logo_bp_me_rewards_horizontal
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the name is in place before any view or analytics work for this
        // screen runs.
        screenName = "rewards_screen"
    }

    /**
     * Can run more than once (hideDowntime calls it each time); re-setting listeners just replaces
     * the earlier ones.
     */
    fun setupClicks() {
        view?.findViewById<View>(R.id.card)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.scan_in_store)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.scan_button)?.setOnClickListener(this)
        view?.findViewById<ScrollViewForTransparentToolbar>(R.id.scrollView)?.run {
            scrollThreshold = resources.getDimensionPixelSize(R.dimen.details_page_threshold)
            // Scroll progress feeds setToolbarAlpha, which fades the details header in as the
            // scroll moves past the threshold.
            onScrollProgress = {
                setToolbarAlpha(it)
            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rewards_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.info_menu_item -> {
                // Logs two screen views in a fixed order, website then webview, before handing the
                // link to UriOpener.
                AnalyticsTracker.trackAction(getString(R.string.info_icon), requireContext())
                AnalyticsTracker.setScreenName("rewards_website_screen")
                AnalyticsTracker.logScreenView(requireContext())
                AnalyticsTracker.setScreenName("rewards_webview_screen")
                AnalyticsTracker.logScreenView(requireContext())
                UriOpener.openUri(
                    Uri.parse("https://www.fuel-rewards.example/en_gb/united-kingdom/home/products-and-services/loyalty/rewards.html"),
                    requireContext()
                )
            }
            R.id.add_menu_item -> {
                AnalyticsTracker.trackAction(getString(R.string.add_button), requireContext())
                // The flag is set before navigating so the add-card screen can see it was opened
                // from rewards.
                NavigationState.getInstance().fromRewards= true
                if (ServiceLocator.instance==null){
                    ServiceLocator.instance= ServiceLocator()
                }
                ServiceLocator.instance.navigator.openFragment(
                    AddCardBaseFragment.newInstance(false),
                    true,
                    false,
                    SlideDirection.SLIDE_RIGHT
                )
            }
        }
        // The result of super is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()

        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        // Each resume shows the bottom navigation and selects the rewards tab, so coming back from
        // a pushed screen restores them.
        ServiceLocator.instance.navigator.apply {
            setBottomNavigationVisible(true)
            navigate(R.id.navigation_rewards)
        }
    }

    /**
     * Uses replace, so any earlier list fragment in the frame is removed; commit is asynchronous,
     * so the fragment is not attached yet when this returns.
     */
    private fun setListFragment(listFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, listFragment, "AllOffersFragment")
            .commit()
    }

    override fun showError() {
        requireView().findViewById<FrameLayout>(R.id.content_frame).removeAllViews()

        // The error layout replaces the whole content frame; its reload button is handled by
        // ErrorDisplayClickListener.
        val view = LayoutInflater.from(activity).inflate(R.layout.view_error, null, false)
        view.findViewById<View>(R.id.reload_button)
            ?.setOnClickListener(ErrorDisplayClickListener(this))
        requireView().findViewById<FrameLayout>(R.id.content_frame).addView(view)
    }

    override fun hideDetails() {
        requireView().findViewById<ConstraintLayout>(R.id.details_constraint_layout)?.visibility = View.GONE
    }

    /**
     * The elvis means show is called only on a new instance, when no fragment with this tag
     * exists, so repeated calls do not stack dialogs.
     */
    override fun showRewardsDialog() {
        childFragmentManager.findFragmentByTag(RewardsDialogFragment.TAG)
            ?: RewardsDialogFragment.newInstance().
        show(childFragmentManager.beginTransaction(), RewardsDialogFragment.TAG)
    }

    override fun showPoints(pointStatus: String) {
        // The isAdded guard skips results that arrive after the fragment is detached, when
        // requireView would throw.
        if (isAdded) {
            requireView().findViewById<TextView>(R.id.points_value).text = pointStatus
            requireView().findViewById<TextView>(R.id.points_value_detail).text = pointStatus
        }
    }

    override fun showPointsValue(pointStatus: String) {
        if (isAdded) {
            // bar_value is made visible here and hidden again by hidePointsValue; value and
            // bar_value get the same text.
            requireView().findViewById<TextView>(R.id.bar_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.value).text = pointStatus
            requireView().findViewById<TextView>(R.id.bar_value).text = pointStatus
        }
    }

    override fun hidePointsValue() {
        if (isAdded) {
            requireView().findViewById<TextView>(R.id.bar_value)?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the toolbar shadow and clears progress so leaving while scrolled or loading
        // does not leave the host in that state.
        showToolbarShadow()
        hideProgress()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both scan entries are tracked the same way and leave the choice of next screen to
            // the presenter; clicks on other views registered in setupClicks fall through.
            R.id.scan_button,
            R.id.scan_in_store -> {
                AnalyticsTracker.trackAction(getString(R.string.bp_me_trackAction_scannedItem), requireContext())
                basePresenter.onScanClicked()
            }
        }
    }


    override fun showCodeRetrieveFailed() {
        // A builder is made on every call, but show runs only while dialogShown is false; the
        // dialog cannot be cancelled, so the OK listener is the one path that clears the flag.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.general_code_retrieve_failed))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, RetrieveFailedDialogListener(this))
            .apply {
                // only one dialog at a time; the listener resets the flag on dismiss
                if (!dialogShown) {
                    dialogShown = true
                    show()
                }
            }
        // Progress is hidden whether or not a new dialog was shown.
        hideProgress()
    }

    override fun openScanCode() {
        hideProgress()
        // The presenter is destroyed before navigating away; openScanSetup below follows the same
        // order.
        basePresenter.destroy()
        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        ServiceLocator.instance.navigator.run {
            openFragment(
                ScanCodeFragment.newInstance(),
                true,
                false,
                SlideDirection.SLIDE_UP
            )
        }
    }

    override fun openScanSetup() {
        hideProgress()
        basePresenter.destroy()
        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        ServiceLocator.instance.navigator.run {
            openFragment(
                ScanSetupFragment.newInstance(),
                true,
                false,
                SlideDirection.SLIDE_UP
            )
        }
    }

    /**
     * The safe cast makes this a no-op when the frame holds no AllOffersFragment, for example
     * after showError put a plain view there.
     */
    override fun clearOffers() {
        (childFragmentManager.findFragmentById(R.id.content_frame) as? AllOffersFragment)
            ?.setOffers(ArrayList())
    }

    /**
     * alpha ranges from 0 to 255 and maps linearly to view alpha: 128 gives 128/255, about 0.50,
     * and 255 gives 1.0; exactly 0 hides the header and shows the toolbar shadow instead.
     */
    private fun setToolbarAlpha(alpha: Int) {
        if (alpha == 0) {
            showToolbarShadow()
            requireView().findViewById<ConstraintLayout>(R.id.details_constraint_layout)?.visibility = View.GONE
        } else {
            hideToolbarShadow()
            requireView().findViewById<ConstraintLayout>(R.id.details_constraint_layout)?.run {
                visibility = View.VISIBLE
                this.alpha = alpha.toFloat() / 0xFF.toFloat()
            }
        }
    }

    /**
     * The non-null assertion throws if the view is gone or lacks rewards_downtime.
     */
    override fun createDowntimeView(): View = view?.findViewById(R.id.rewards_downtime)!!

    override fun showDowntime(
        config: RewardsSectionDowntime
    ) {
        // After the base downtime handling, the content is cleared, the presenter destroyed and
        // the header and scroll view hidden; invalidating the menu makes onPrepareOptionsMenu hide
        // the add and info items.
        super.showDowntime(config)
        requireView().findViewById<FrameLayout>(R.id.content_frame).removeAllViews()
        basePresenter.destroy()
        requireView().findViewById<ConstraintLayout>(R.id.details_constraint_layout)?.visibility =
            View.GONE
        requireView().findViewById<ScrollViewForTransparentToolbar>(R.id.scrollView)?.visibility =
            View.GONE
        requireActivity().invalidateOptionsMenu()
    }

    override fun hideDowntime() {
        super.hideDowntime()
        requireView().findViewById<ConstraintLayout>(R.id.details_constraint_layout)?.visibility = View.VISIBLE
        requireView().findViewById<ScrollViewForTransparentToolbar>(R.id.scrollView)?.visibility = View.VISIBLE
        requireActivity().invalidateOptionsMenu()
        setupClicks()
        // Starts the header hidden with the shadow on, matching a scroll view that is reset to the
        // top below.
        setToolbarAlpha(0x00)
        val presenter = basePresenter
        presenter.loadPoints()
        presenter.loadPointsValue()
        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        if (!ServiceLocator.instance.userSession
                .getIdentifier().isNullOrEmpty()) {
            basePresenter.loadOffers()
        }
        val fragment = AllOffersFragment.newInstance()
        offersFragment = fragment
        setListFragment(fragment)
        // The member's challenges, a section above the offers.
        childFragmentManager.beginTransaction().replace(R.id.challenges_frame, app.ChallengesFragment()).commit()
        // Posting defers the scroll until after the pending layout; the view is looked up again
        // because the fragment's view may be gone by then.
        requireView().findViewById<ScrollViewForTransparentToolbar>(R.id.scrollView).post {
            view?.findViewById<ScrollViewForTransparentToolbar>(R.id.scrollView)?.scrollTo(0, 0)
        }
        // The pending dialog is checked and rewards are loaded only after the list and challenges
        // fragments have been queued.
        with(basePresenter) {
            checkPendingDialog()
            loadRewards()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        if (ServiceLocator.instance==null){
            ServiceLocator.instance= ServiceLocator()
        }
        // Both items are shown only while remote config reports downtime as disabled; showDowntime
        // and hideDowntime invalidate the menu so this is re-evaluated.
        val enableFeatures =
            !(ServiceLocator.instance.remoteConfig.getRewardsDowntime()
                .enableDownTime)

        with(menu) {
            // findItem is assumed non-null, which holds only while rewards_menu defines both ids.
            findItem(R.id.add_menu_item).isVisible = enableFeatures
            findItem(R.id.info_menu_item).isVisible = enableFeatures
        }
    }
}
