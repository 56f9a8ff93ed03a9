/*
 * Drives a menu-style fragment screen that a presenter fills in: it inflates a layout, hands
 * itself to the presenter, and then fires the presenter's load and check calls. The presenter
 * reports back through the final overrides, which show or hide the rewards, passwordless,
 * secure-card, tutorial and station-finder rows and their shimmer placeholders. Every navigation
 * goes through the shared ConfigurationReader.instance singleton, which is created on first use by
 * the null check placed before each access. The version TextView must be bound in onViewCreated
 * before anything calls setVersionNumber. Each onResume re-registers the landing menu actions.
 */
package o

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.settingslibrary.ui.customviews.MoreItemView
import com.bp.mobile.bpme.uk.R

/**
 * Generic over a presenter contract bound to EventDataKeys.Acquisition. The final overrides below
 * cannot be replaced by subclasses, but setupMenuClicks stays open.
 */
abstract class EventBus<T : EventDataKeys.Acquisition> : BaseFragment<T>(), EventDataKeys.Identity {
    /**
     * Bound in onViewCreated; reading it earlier, for example through setVersionNumber, throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var versionNumberView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself. Attaching here as well would give the view a parent twice.
        return inflater.inflate(2131558579, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base fragment's setup runs before any of this class's view work.
        super.onViewCreated(view, savedInstanceState)
        // Bound before the presenter calls below, so setVersionNumber has a target if it is
        // reached during them.
        versionNumberView = view.findViewById(R.id.version_number)
        val presenter = basePresenter
        // initView gives the presenter this fragment before the load and check calls that follow,
        // so their results have somewhere to go.
        presenter.initView(this)
        presenter.loadVersionNumber()
        presenter.checkStationFinder()
        presenter.checkSecureCard()
        presenter.checkPasswordless()
        presenter.checkTutorials()
        presenter.loadRewards()
        // Runs last, when the view exists, so the view?. lookups inside it resolve.
        setupMenuClicks()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so the name is in place before any view callback runs.
        screenName = "more_screen"
    }

    override fun onResume() {
        super.onResume()
        // The same create-if-null guard comes before every ConfigurationReader.instance access in
        // this class, so whichever access comes first creates the singleton.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val navigator = ConfigurationReader.instance.navigator
        navigator.setBottomNavigationVisible(true)
        navigator.navigateTo(R.id.navigation_more)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator
            .setToolbar(
                getString(2131887236),
                R.drawable.ic_menu_grey,
                0
            )
        // Runs on every resume, so the menu is refreshed each time the user comes back to this
        // screen.
        basePresenter.refreshMenu()
        LandingAction.openSection(LandingAction.destinations.MORE_SECTION_SCREEN)
        // These lambdas read the singleton when LandingAction invokes them, not when they are
        // registered. They are added again on every resume.
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.ADD_CARD) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.featureRouter.openCardScreen(false, false, false)
            })
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.STATION_FINDER) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.stationFinder.openStationFinder(
                    false,
                    TransitionType.SLIDE_RIGHT
                )
            })
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.CHATBOT) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.featureRouter.openChatbot()
            })
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.ACCOUNT) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.conversationFactory
                    .openDefaultConversation(TransitionType.NONE)
            })
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.PROMO_CODE_AFTER_REGISTER) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.authRouter.openPromoCode(requireContext(), "")
            })
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.REWARDS_CARDS) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // If rewardsFeature is null, the REWARDS_CARDS item falls back to opening the
                // REWARDS_CARDS section through LandingAction instead of the feature screen.
                if (ConfigurationReader.instance.rewardsFeature != null) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance.rewardsFeature.openRewardsCards()
                } else {
                    LandingAction.openSection(LandingAction.destinations.REWARDS_CARDS)
                }
            })
        // CLOSEST_STATION performs the same station-finder call as STATION_FINDER, with the same
        // arguments.
        LandingAction.addMenuItem(
            LandingAction.MenuItem(LandingAction.destinations.CLOSEST_STATION) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.stationFinder.openStationFinder(
                    false,
                    TransitionType.SLIDE_RIGHT
                )
            })
    }

    /**
     * Each row is looked up with view?. and a nullable findViewById, so a row missing from the
     * layout, or a null view, is skipped without error.
     */
    open fun setupMenuClicks() {
        view?.findViewById<MoreItemView>(R.id.bpme_transactions)?.onMenuItemClick = {
            InteractionResponse.IdResponse.track("past_purchases")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.featureRouter.openPastPurchases()
        }
        view?.findViewById<MoreItemView>(R.id.profile)?.onMenuItemClick = {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator
                .navigate(
                    // The profile screen's factory; the first commit named it CompressedFileService.FileType.profileKeys().
                    ProfileFormFragment.newInstance(),
                    true,
                    false,
                    TransitionType.SLIDE_RIGHT
                )
            InteractionResponse.IdResponse.track("profile_screen")
        }
        // Opening rewards cards is left to the presenter; only the tracking event happens here.
        view?.findViewById<MoreItemView>(R.id.rewards_card)?.onMenuItemClick = {
            basePresenter
                .loadRewardsCards()
            InteractionResponse.IdResponse.track("rewards_cards")
        }
        view?.findViewById<MoreItemView>(R.id.settings)?.onMenuItemClick = {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator
                .navigate(
                    SettingsFragment.newInstance(),
                    true,
                    false,
                    TransitionType.SLIDE_RIGHT
                )
            InteractionResponse.IdResponse.track("settings_screen")
        }
        view?.findViewById<MoreItemView>(R.id.help)?.onMenuItemClick = {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator
                .navigate(
                    CoreConstants.EventDataKeys.Configuration.helpFragment(),
                    true,
                    false,
                    TransitionType.SLIDE_RIGHT
                )
            InteractionResponse.IdResponse.track("help_section")
        }
        view?.findViewById<MoreItemView>(R.id.payment_methods)?.onMenuItemClick = {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.featureRouter.openCardScreen(true, false, false)
        }
        // Passes the fragment's nullable context as it is, unlike the requireContext calls used
        // elsewhere.
        view?.findViewById<MoreItemView>(R.id.secure_card)?.onMenuItemClick = {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.featureRouter.openSecureCard(this@EventBus.context)
        }
        // Tracks the tap, calls openTutorial, then navigates to the EventQueueWorker.EventChunker
        // screen, in that order.
        view?.findViewById<MoreItemView>(R.id.tutorials)?.onMenuItemClick = {
            InteractionResponse.IdResponse.track("tutorial_button")
            Field.device.build_id.openTutorial(getString(2131888227), requireContext())
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator
                .navigate(
                    EventQueueWorker.EventChunker.newInstance(),
                    true,
                    false,
                    TransitionType.SLIDE_RIGHT
                )
        }
        // startPasswordless gets three callbacks. The first and third open the passwordless
        // screen. The second takes a message (its second argument is ignored) and opens a
        // conversation with that message.
        view?.findViewById<MoreItemView>(R.id.passwordless)?.onMenuItemClick = {
            basePresenter.startPasswordless(
                { openPasswordlessScreen() },
                { message, _ ->
                    openConversation(message)
                },
                {
                    openPasswordlessScreen()
                }
            )
        }
    }

    /**
     * The loading shimmer is stopped and hidden before the rewards container is shown.
     */
    final override fun showRewards() {
        hideRewardsLoading()
        view?.findViewById<LinearLayout>(R.id.container_rewards)
            ?.visibility = View.VISIBLE
    }

    /**
     * Shows the rewards error text, then tries to show a snackbar in the current activity's
     * banner_container. If currentActivity is null or its get() returns null, only the error text
     * is shown.
     */
    final override fun showRewardsBanner() {
        hideRewardsLoading()
        view?.findViewById<AppCompatTextView>(R.id.rewards_error_tv)
            ?.visibility = View.VISIBLE
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val activity: Activity? =
            ConfigurationReader.instance.currentActivity?.get()
        if (activity != null) {
            val parent: ViewGroup = activity.findViewById(R.id.banner_container)
            val snackbar = FeedbackSnackbar.make(parent, 5000)
            val customView =
                snackbar.view.findViewById<TextView>(R.id.message_tv)
            customView.text = getString(2131887967)
            val onClose: () -> Unit = {}
            // The close icon runs onClose and then dismisses this particular snackbar.
            snackbar.view.findViewById<ImageView>(R.id.close_image)
                .setOnClickListener {
                    onClose()
                    snackbar.dismiss()
                }
            snackbar.show()
        }
    }

    /**
     * Shared by showRewards, showRewardsBanner and showRewardsError, so every rewards outcome ends
     * the loading state the same way: the animation is stopped, then the view is gone.
     */
    private fun hideRewardsLoading() {
        view?.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_rewards)
            ?.stopShimmer()
        view?.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_rewards)
            ?.visibility = View.GONE
    }

    /**
     * The help row's separator follows the tutorials row's visibility, so it is drawn only when
     * tutorials is shown.
     */
    final override fun setHelpAndTutorialsVisible(visible: Boolean) {
        view?.findViewById<MoreItemView>(R.id.help)
            ?.separatorVisible = visible
        view?.findViewById<MoreItemView>(R.id.tutorials)
            ?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    final override fun setSecureCardVisible(visible: Boolean) {
        view?.findViewById<MoreItemView>(R.id.secure_card)
            ?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The separator goes on tutorials if that row is visible, otherwise on help. For example,
     * after setHelpAndTutorialsVisible(false), a call to setPasswordlessVisible(true) sets help's
     * separator to true. Because of this, the result depends on which of the two setters ran
     * first.
     */
    final override fun setPasswordlessVisible(visible: Boolean) {
        if (view?.findViewById<MoreItemView>(R.id.tutorials)
                ?.visibility == View.VISIBLE
        ) {
            view?.findViewById<MoreItemView>(R.id.tutorials)
                ?.separatorVisible = visible
        } else {
            view?.findViewById<MoreItemView>(R.id.help)
                ?.separatorVisible = visible
        }
        view?.findViewById<MoreItemView>(R.id.passwordless)
            ?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The animationStarted flag stops a second call from starting the animator again while the
     * shimmer is already running.
     */
    final override fun showPasswordlessLoading() {
        view?.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_passwordless)
            ?.apply {
                visibility = View.VISIBLE
                if (!animationStarted) {
                    getShimmerAnimator().start()
                    animationStarted = true
                }
            }
    }

    /**
     * Hides the view first, then stops the animation.
     */
    final override fun hidePasswordlessLoading() {
        view?.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_passwordless)
            ?.apply {
                visibility = View.GONE
                stopShimmer()
            }
    }

    /**
     * Like showRewardsBanner it ends the loading state, but it shows the given message in the
     * error text and no snackbar.
     */
    final override fun showRewardsError(message: String) {
        hideRewardsLoading()
        view?.findViewById<AppCompatTextView>(R.id.rewards_error_tv)
            ?.apply {
                visibility = View.VISIBLE
                text = message
            }
    }

    /**
     * Shows or hides the station header and container together. Each call also rebinds the
     * station_finder row's click handler and retitles it.
     */
    final override fun setStationFinderVisible(visible: Boolean) {
        view?.apply {
            findViewById<TextView>(R.id.header_bp_station)
                ?.visibility = if (visible) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.container_bp_station)
                ?.visibility = if (visible) View.VISIBLE else View.GONE
            findViewById<MoreItemView>(R.id.station_finder)
                ?.let {
                    it.onMenuItemClick = {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = ConfigurationReader()
                        }
                        ConfigurationReader.instance.stationFinder.openStationFinder(
                            false,
                            TransitionType.SLIDE_RIGHT
                        )
                    }
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    // The title is picked from one of two string resources according to
                    // stationFinder.isAvailable() at the time of this call. It does not update if
                    // availability changes later.
                    val title =
                        getString(
                            if (ConfigurationReader.instance.stationFinder.isAvailable()) 2131887230
                            else 2131887231
                        )
                    it.text = title
                }
        }
    }

    final override fun setVersionNumber(version: String) {
        // Puts version into a formatted string resource. Calling this before onViewCreated throws,
        // because versionNumberView is lateinit.
        versionNumberView.text = getString(2131886278, version)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun createAudience(): MoreMenuFragment {
            return MoreMenuFragment()
        }

        @JvmStatic
        fun refreshRewards(fragment: EventBus<*>, function: () -> Unit) {
            fragment.view?.let { view ->
                view.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_rewards)
                    ?.visibility = View.VISIBLE
                val shimmer = view.findViewById<ShimmerFrameLayout>(R.id.loading_shimmer_rewards)
                // Checks for null and the started flag, so a repeated refresh does not restart a
                // running shimmer.
                if (shimmer != null && !shimmer.animationStarted) {
                    shimmer.getShimmerAnimator().start()
                    shimmer.animationStarted = true
                }
                view.findViewById<AppCompatTextView>(R.id.rewards_error_tv)
                    ?.visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.container_rewards)
                    ?.visibility = View.GONE
            }
            function.invoke()
            fragment.view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing =
                false
        }

        @JvmStatic
        fun openPasswordlessScreen() {
            // The tracking event is sent before the passwordless screen opens.
            InteractionResponse.IdResponse.track("passwordless_screen")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.authRouter.openPasswordless(null, null, false)
        }

        @JvmStatic
        fun openConversation(message: String) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val reader = ConfigurationReader.instance
            // The conversation request is built from message and the singleton's
            // conversationFactory, then pushed with the same navigate flags and slide-right
            // transition used by the menu rows.
            reader.navigator
                .navigate(
                    reader.conversationFactory.createRequest(message, true),
                    true,
                    false,
                    TransitionType.SLIDE_RIGHT
                )
        }
    }
}
